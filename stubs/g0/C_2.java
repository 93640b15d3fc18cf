// Stand-in: androidx.compose.animation.core.EasingKt under its short name: a FastOutSlowInEasing, c
// LinearEasing.
package g0;

public final class C_2 {
    public static final androidx.compose.animation.core.Easing a = androidx.compose.animation.core.AnimationKt.FastOutSlowInEasing;
    public static final androidx.compose.animation.core.Easing c = androidx.compose.animation.core.AnimationKt.LinearEasing;
    private C_2() { }
}
