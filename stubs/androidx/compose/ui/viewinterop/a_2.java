// Stand-in: androidx.compose.ui.viewinterop.AndroidView_androidKt under its short name: a and b =
// AndroidView in compiled form (the view is made once, attached to the hosting view and updated each
// pass).
package androidx.compose.ui.viewinterop;

public final class a_2 {
    private a_2() { }
    public static void a(Object factory, Object modifier, Object update, androidx.compose.runtime.Composer composer, int changed, int defaults) { androidx.compose.ui.viewinterop.AndroidViewKt.androidView(factory, androidx.compose.ui.Modifiers.orEmpty(modifier), (defaults & 4) != 0 ? null : update, null); }
    public static void b(Object factory, Object modifier, Object onReset, Object onRelease, Object update, androidx.compose.runtime.Composer composer, int changed, int defaults) { androidx.compose.ui.viewinterop.AndroidViewKt.androidView(factory, androidx.compose.ui.Modifiers.orEmpty(modifier), update, onRelease); }
}
