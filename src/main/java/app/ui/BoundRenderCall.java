/*
 * Stores the arguments of one IconsKt.SectionHeader call and replays them, in the same order, each
 * time g runs with a composer.
 */
package app.ui;

/**
 * Restart lambda that re-invokes {@link IconsKt#SectionHeader} with the
 * captured arguments.
 */
public final class BoundRenderCall implements m4.e_2 {

    public final V0.q_2 source;

    public final int index;

    public final R0.a_2 style;

    public final int mask;

    public final int slot;

    public BoundRenderCall(final V0.q_2 source, final int index, final R0.a_2 style,
                           final int mask, final int slot) {
        this.source = source;
        this.index = index;
        this.style = style;
        this.mask = mask;
        this.slot = slot;
    }

    /**
     * changedArg is not read; mask is sent with bit 0 forced on through J0.d_2.d0 while slot
     * passes as stored, so mask 2 and slot 0 give d0(3) and 0.
     */
    @Override
    public final Object g(final Object composerArg, final Object changedArg) {
        final J0.p_2 composer = (J0.p_2) composerArg;
        IconsKt.SectionHeader(
                this.source, this.index, this.style, composer,
                J0.d_2.d0(this.mask | 1), this.slot
        );
        return Z3.p_2.a;
    }
}
