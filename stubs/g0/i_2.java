// Stand-in: androidx.compose.animation.core.AnimateAsStateKt under its short name: b =
// animateFloatAsState (its target at once).
package g0;

public final class i_2 {
    private i_2() { }
    public static J0.S0_2 b(float targetValue, Object animationSpec, String label, androidx.compose.runtime.Composer composer, int changed, int defaults) { return new g0.J_2(targetValue); }
}
