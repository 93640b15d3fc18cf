// Stand-in: androidx.compose.ui.graphics.GraphicsLayerModifierKt under its short name: a =
// graphicsLayer(block), b = graphicsLayer(values) in compiled form. Kept; no layer is drawn.
package androidx.compose.ui.graphics;

public class a_2 {
    protected a_2() { }
    public static app.modifier.Modifier a(Object modifier, Object block) { return androidx.compose.ui.Modifiers.inert(modifier, "graphicsLayer", block); }
    public static app.modifier.Modifier b(Object modifier, float scaleX, float scaleY, float alpha, float translationX, float translationY, Object shape, boolean clip, int defaults) { return androidx.compose.ui.Modifiers.inert(modifier, "graphicsLayer", scaleX, scaleY, alpha, translationX, translationY, shape, clip); }
}
