/*
 * Bridges a two-argument composable callback to IconsKt.colorIndicator. It passes the stored
 * source and stamp, together with J0.d_2.d0 applied to the stored flags with bit 1 set, and
 * returns Z3.p_2.a; the incoming flags argument is only cast.
 */
package app.ui;

public final class LongComposable implements m4.e_2 {
    public final V0.q_2 source;
    public final long stamp;
    public final int flags;

    public LongComposable(V0.q_2 source, long stamp, int flags) {
        this.source = source;
        this.stamp = stamp;
        this.flags = flags;
    }

    @Override
    public final Object g(Object composer, Object flags) {
        J0.p_2 composer2 = (J0.p_2) composer;
        ((Integer) flags).getClass();
                int updatedChangedFlags = J0.d_2.d0(this.flags | 1);
                IconsKt.colorIndicator(source, stamp, composer2, updatedChangedFlags);
                return Z3.p_2.a;
    }
}
