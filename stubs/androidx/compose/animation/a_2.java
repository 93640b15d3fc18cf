// Stand-in: androidx.compose.animation.AnimatedVisibilityKt under its short name: b and c =
// AnimatedVisibility in compiled form; shown while visible, no enter or exit played.
package androidx.compose.animation;

public final class a_2 {
    private a_2() { }
    public static void b(boolean visible, Object modifier, Object enter, Object exit, String label, Object content, androidx.compose.runtime.Composer composer, int changed) { androidx.compose.animation.AnimatedKt.animatedVisibility(visible, androidx.compose.ui.Modifiers.orEmpty(modifier), content); }
    public static void c(boolean visible, Object modifier, Object enter, Object exit, String label, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) { androidx.compose.animation.AnimatedKt.animatedVisibility(visible, androidx.compose.ui.Modifiers.orEmpty(modifier), content); }
}
