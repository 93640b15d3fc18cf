// Stand-in: androidx.compose.ui.layout's modifiers under a short name: b = layout, d =
// onGloballyPositioned, e = onSizeChanged. Kept; nothing is laid out, so the callbacks never come.
package androidx.compose.ui.layout;

public final class a_2 {
    private a_2() { }
    public static app.modifier.Modifier b(Object modifier, Object measure) { return androidx.compose.ui.Modifiers.inert(modifier, "layout", measure); }
    public static app.modifier.Modifier d(Object modifier, Object onPositioned) { return androidx.compose.ui.Modifiers.inert(modifier, "onGloballyPositioned", onPositioned); }
    public static app.modifier.Modifier e(Object modifier, Object onSizeChanged) { return androidx.compose.ui.Modifiers.inert(modifier, "onSizeChanged", onSizeChanged); }
}
