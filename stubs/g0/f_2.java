// Stand-in: androidx.compose.animation.core (AnimationSpecKt, InfiniteTransitionKt, AnimatableKt)
// under its short name, in compiled form: t tween, s spring, p infiniteRepeatable, q
// rememberInfiniteTransition, h animateFloat (its end value), a Animatable(float). Every animation
// jumps to its end.
package g0;

public final class f_2 {
    private f_2() { }
    public static g0.r0_2 t(int durationMillis, int delay, androidx.compose.animation.core.Easing easing, int defaults) { return new g0.r0_2((defaults & 1) != 0 ? 300 : durationMillis, (defaults & 2) != 0 ? 0 : delay, (defaults & 4) != 0 || easing == null ? androidx.compose.animation.core.AnimationKt.FastOutSlowInEasing : easing); }
    public static g0.X_2 s(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) { return new g0.X_2((defaults & 1) != 0 ? 1f : dampingRatio, (defaults & 2) != 0 ? 1500f : stiffness, visibilityThreshold); }
    public static androidx.compose.animation.core.InfiniteRepeatableSpec p(Object animation, int repeatMode, int defaults) { return new androidx.compose.animation.core.InfiniteRepeatableSpec(animation, repeatMode == 1 ? androidx.compose.animation.core.RepeatMode.Reverse : androidx.compose.animation.core.RepeatMode.Restart); }
    public static g0.M_2 q(String label, androidx.compose.runtime.Composer composer, int changed) { Object v = composer.rememberedValue(); if (!(v instanceof g0.M_2)) { v = new g0.M_2(label); composer.updateRememberedValue(v); } return (g0.M_2) v; }
    public static g0.J_2 h(Object transition, float initialValue, float targetValue, Object animationSpec, String label, androidx.compose.runtime.Composer composer, int changed, int defaults) { return new g0.J_2(targetValue); }
    public static g0.e_2 a(float initialValue) { return new g0.e_2(initialValue); }
}
