// Stand-in: androidx.compose.animation.core.VisibilityThresholdsKt under its short name.
package g0;

public final class A0 {
    public static final float a = 0.01f;
    private A0() { }
}
