// Stand-in: the animation statics under invented names (every animation jumps to its end).
package animation;

public final class Tweens {
    private Tweens() { }
    public static g0.r0_2 tween(int durationMillis, int delay, androidx.compose.animation.core.Easing easing, int defaults) { return g0.f_2.t(durationMillis, delay, easing, defaults); }
}
