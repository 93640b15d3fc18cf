// Stand-in: androidx.compose.ui.draw's clip, clipToBounds, alpha, blur and drawing modifiers under
// invented names: kept; nothing is drawn.
package effects;

public final class GraphicsModifiers {
    private GraphicsModifiers() { }
    public static app.modifier.Modifier alpha(Object modifier, float alpha) { return androidx.compose.ui.Modifiers.inert(modifier, "alpha", alpha); }
    public static app.modifier.Modifier border(Object modifier, float width, Object brush, Object shape) { return androidx.compose.ui.Modifiers.inert(modifier, "border", width, brush, shape); }
}
