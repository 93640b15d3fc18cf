// Stand-in: androidx.compose.ui.focus's modifiers under a short name: a = focusRequester, b =
// onFocusChanged. Nothing takes focus here.
package androidx.compose.ui.focus;

public final class a_2 {
    private a_2() { }
    public static app.modifier.Modifier a(Object modifier, Object focusRequester) { return androidx.compose.ui.Modifiers.inert(modifier, "focusRequester", focusRequester); }
    public static app.modifier.Modifier b(Object modifier, Object onFocusChanged) { return androidx.compose.ui.Modifiers.inert(modifier, "onFocusChanged", onFocusChanged); }
}
