// Stand-in: androidx.compose.ui.draw's clip, clipToBounds, alpha, blur and drawing modifiers under
// invented names: kept; nothing is drawn.
package effects;

public final class ModifierEffects {
    private ModifierEffects() { }
    public static app.modifier.Modifier border(Object modifier, float width, androidx.compose.ui.graphics.Shape shape, long color, long color2, int defaults) { return androidx.compose.ui.Modifiers.inert(modifier, "border", width, shape, color); }
}
