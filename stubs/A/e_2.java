// Stand-in: statics merged under one short name: icon getters (o, q, r: placeholders; h holds one
// built once), a camera library's logger (j warns, k reports an error) and animation's Crossfade
// (e) merged under the same name.
package A;

public final class e_2 {
    private e_2() { }
    public static i1.d_2 h;
    public static i1.d_2 o() { return (i1.d_2) androidx.compose.material.icons.IconsKt.materialIcon("A.e_2.o"); }
    public static i1.d_2 q() { return (i1.d_2) androidx.compose.material.icons.IconsKt.materialIcon("A.e_2.q"); }
    public static i1.d_2 r() { return (i1.d_2) androidx.compose.material.icons.IconsKt.materialIcon("A.e_2.r"); }
    /** Crossfade(targetState, modifier, animationSpec, label, content): content for the current target, keyed by it; no fade is played. */
    public static void e(Object targetState, Object modifier, Object animationSpec, String label, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        composer.startMovableGroup(-3, targetState);
        androidx.compose.runtime.internal.Composables.callComposable(content, targetState);
        composer.endGroup();
    }
    public static void j(String tag, String message) { android.util.Log.w(tag, message); }
    public static void k(String tag, String message, Throwable error) { android.util.Log.e(tag, message, error); }
}
