// Stand-in: androidx.compose.animation.core.TweenSpec under its short name (duration, delay,
// easing).
package g0;

public class r0_2<T> extends androidx.compose.animation.core.TweenSpec<T> {
    public r0_2(int durationMillis, int delay, androidx.compose.animation.core.Easing easing) { super(durationMillis, delay, easing); }
}
