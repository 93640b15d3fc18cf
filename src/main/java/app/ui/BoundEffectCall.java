/*
 * Keeps the six arguments of one AppScreens.SizeRow call so that g can repeat that same call later
 * with whatever composer it is given.
 */
package app.ui;

/**
 * Restart lambda that re-invokes {@link AppScreens#SizeRow} with the
 * captured arguments.
 */
public final class BoundEffectCall implements m4.e_2 {

    public final String key;

    public final long time;

    public final m4.c_2 block;

    public final R0.a_2 style;

    public final m4.a_2 onClick;

    public final int flags;

    public BoundEffectCall(final String key, final long time, final m4.c_2 block,
                           final R0.a_2 style, final m4.a_2 onClick, final int flags) {
        this.key = key;
        this.time = time;
        this.block = block;
        this.style = style;
        this.onClick = onClick;
        this.flags = flags;
    }

    /**
     * The second argument is never read; the flags passed on are the stored flags with bit 0 set,
     * run through J0.d_2.d0, so stored flags 4 reach d0 as 5.
     */
    @Override
    public final Object g(final Object composerArg, final Object changedArg) {
        final J0.p_2 composer = (J0.p_2) composerArg;
        AppScreens.SizeRow(
                this.key, this.time, this.block, this.style, this.onClick, composer,
                J0.d_2.d0(this.flags | 1)
        );
        return Z3.p_2.a;
    }
}
