// Stand-in: androidx.compose.animation.core.EasingKt under its short name: a FastOutSlowInEasing, c
// LinearEasing.
package animation;

public final class EasingCurves {
    public static final androidx.compose.animation.core.Easing LINEAR = androidx.compose.animation.core.AnimationKt.LinearEasing;
    private EasingCurves() { }
}
