/*
 * Captures the mode, seed, scale, mask and slot of a chevronRightIcon call so that g can issue the
 * same call again with a new composer.
 */
package app.ui;

/**
 * Restart lambda that re-invokes {@link IconsKt#chevronRightIcon} with the
 * captured arguments.
 */
public final class ParamBoundCall implements m4.e_2 {

    public final int mode;

    public final long seed;

    public final float scale;

    public final int mask;

    public final int slot;

    public ParamBoundCall(final int mode, final long seed, final float scale, final int mask,
                          final int slot) {
        this.mode = mode;
        this.seed = seed;
        this.scale = scale;
        this.mask = mask;
        this.slot = slot;
    }

    /**
     * Only the composer argument is used; mask gains bit 0 before J0.d_2.d0, so mask 0 becomes 1,
     * and slot passes unchanged.
     */
    @Override
    public final Object g(final Object composerArg, final Object changedArg) {
        final J0.p_2 composer = (J0.p_2) composerArg;
        IconsKt.chevronRightIcon(
                this.mode, this.seed, this.scale, composer,
                J0.d_2.d0(this.mask | 1), this.slot
        );
        return Z3.p_2.a;
    }
}
