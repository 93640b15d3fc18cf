// Stand-in: androidx.compose.ui.draw's clip, clipToBounds, alpha, blur and drawing modifiers under
// invented names: kept; nothing is drawn.
package draw;

public final class BackgroundModifier2 {
    private BackgroundModifier2() { }
    public static app.modifier.Modifier clip(Object modifier, androidx.compose.ui.graphics.Shape shape) { return androidx.compose.ui.Modifiers.inert(modifier, "clip", shape); }
}
