// Stand-in: modifiers and Spacer of androidx.compose.foundation.layout under invented names (kept,
// measuring nothing; the window has no bars, so insets are 0).
package app.layout;

public final class InsetModifiers {
    private InsetModifiers() { }
    public static app.modifier.Modifier imePadding(Object modifier) { return androidx.compose.ui.Modifiers.inert(modifier, "imePadding"); }
}
