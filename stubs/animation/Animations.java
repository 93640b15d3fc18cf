// Stand-in: the animation statics under invented names (every animation jumps to its end).
package animation;

public final class Animations {
    private Animations() { }
    public static g0.J_2 animateFloat(float targetValue, Object animationSpec, String label, androidx.compose.runtime.Composer composer, int changed, int defaults) { return new g0.J_2(targetValue); }
    public static g0.J_2 animateDpAsState(float targetValue, Object animationSpec, String label, androidx.compose.runtime.Composer composer, int changed, int defaults) { return new g0.J_2(new O1.e_2(targetValue)); }
}
