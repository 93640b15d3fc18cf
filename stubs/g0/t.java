// Stand-in: androidx.compose.animation.core.tween(durationMillis) under a short name: a TweenSpec
// with no delay and the standard easing.
package g0;

public class t extends r0_2<Object> {
    public t(int durationMillis) { super(durationMillis, 0, androidx.compose.animation.core.AnimationKt.FastOutSlowInEasing); }
}
