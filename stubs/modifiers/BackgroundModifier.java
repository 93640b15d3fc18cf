// Stand-in: androidx.compose.ui.draw's clip, clipToBounds, alpha, blur and drawing modifiers under
// invented names: kept; nothing is drawn.
package modifiers;

public final class BackgroundModifier {
    private BackgroundModifier() { }
    /** clip(shape), under this name. */
    public static app.modifier.Modifier background(Object modifier, androidx.compose.ui.graphics.Shape shape) { return androidx.compose.ui.Modifiers.inert(modifier, "clip", shape); }
    public static app.modifier.Modifier background(Object modifier, long color, androidx.compose.ui.graphics.Shape shape) { return androidx.compose.ui.Modifiers.inert(modifier, "background", androidx.compose.ui.graphics.Color.fromPacked(color), shape); }
}
