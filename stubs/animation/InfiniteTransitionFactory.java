// Stand-in: the animation statics under invented names (every animation jumps to its end).
package animation;

public final class InfiniteTransitionFactory {
    private InfiniteTransitionFactory() { }
    public static g0.M_2 rememberTransition(String label, androidx.compose.runtime.Composer composer, int changed) { return g0.f_2.q(label, composer, changed); }
    /**
     * Gives targetValue at once, ignoring initialValue and the spec; Compose keeps animating
     * between both values.
     */
    public static g0.J_2 animateValue(Object transition, float initialValue, float targetValue, Object animationSpec, String label, androidx.compose.runtime.Composer composer, int changed, int defaults) { return new g0.J_2(targetValue); }
    public static androidx.compose.animation.core.InfiniteRepeatableSpec repeatable(Object animation, int repeatMode, int defaults) { return g0.f_2.p(animation, repeatMode, defaults); }
    public static g0.r0_2 tween(int durationMillis, int delay, androidx.compose.animation.core.Easing easing, int defaults) { return g0.f_2.t(durationMillis, delay, easing, defaults); }
}
