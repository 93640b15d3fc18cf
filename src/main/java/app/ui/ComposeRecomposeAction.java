/*
 * g re-invokes one of three icon functions, chosen by kind. kind 0 calls CallScreenKt.ModeIcon
 * with target as an AutoMicMode, and 1 calls CallScreenKt.AudioRouteIcon with target as an
 * AudioRoute. Any other value calls IconsKt.drawRowIcon with target as a V0.q_2. Each branch
 * passes index, token and the same flags. target must have the type its kind expects, or the cast
 * throws ClassCastException.
 */
package app.ui;

// compiler-generated lambda class
public final class ComposeRecomposeAction implements m4.e_2 {
    public final int kind;

    public final Object target;

    public final int index;

    public final long token;

    public final int changedBits;

    public ComposeRecomposeAction(
        final Object target,
        final int index,
        final long token,
        final int changedBits,
        final int kind
    ) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.token = token;
        this.changedBits = changedBits;
    }

    @Override
    public final Object g(final Object p0, final Object p1) {
        switch (kind) {
            case 0: {
                J0.p_2 $composer = (J0.p_2) p0;
                ((Integer) p1).getClass();
                // flags is J0.d_2.d0 applied to changedBits with bit 1 set. p1 is only cast to
                // Integer, so a non-Integer p1 throws before any call.
                int flags = J0.d_2.d0(changedBits | 1);
                int index = this.index;
                long token = this.token;
                CallScreenKt.ModeIcon((app.sync.AutoMicMode) target, index, token, $composer, flags);
                return Z3.p_2.a;
            }
            case 1: {
                J0.p_2 $composer = (J0.p_2) p0;
                ((Integer) p1).getClass();
                int flags = J0.d_2.d0(changedBits | 1);
                int index = this.index;
                long token = this.token;
                CallScreenKt.AudioRouteIcon((app.sync.AudioRoute) target, index, token, $composer, flags);
                return Z3.p_2.a;
            }
            default: {
                J0.p_2 $composer = (J0.p_2) p0;
                ((Integer) p1).getClass();
                int flags = J0.d_2.d0(changedBits | 1);
                int index = this.index;
                long token = this.token;
                IconsKt.drawRowIcon((V0.q_2) target, index, token, $composer, flags);
                return Z3.p_2.a;
            }
        }
    }
}
