// Stand-in: androidx.compose.ui.draw's clip, clipToBounds, alpha, blur and drawing modifiers under
// invented names: kept; nothing is drawn.
package drawing;

public final class BackgroundModifier {
    private BackgroundModifier() { }
    public static app.modifier.Modifier clip(Object modifier, androidx.compose.ui.graphics.Shape shape) { return androidx.compose.ui.Modifiers.inert(modifier, "clip", shape); }
    public static app.modifier.Modifier clipToBounds(Object modifier) { return androidx.compose.ui.Modifiers.inert(modifier, "clipToBounds"); }
}
