// Stand-in: androidx.compose.animation.SingleValueAnimationKt under its short name: a =
// animateColorAsState (its target at once, boxed).
package f0;

public final class O_2 {
    private O_2() { }
    public static J0.S0_2 a(long targetValue, Object animationSpec, String label, androidx.compose.runtime.Composer composer, int changed, int defaults) { return new g0.J_2(new c1.u_2(targetValue)); }
}
