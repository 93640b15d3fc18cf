// Stand-in: androidx.compose.ui.graphics.GraphicsLayerModifierKt under its short name: a =
// graphicsLayer(block), b = graphicsLayer(values) in compiled form. Kept; no layer is drawn.
package androidx.compose.ui.graphics;

public final class GraphicsLayerModifierKt extends androidx.compose.ui.graphics.a_2 {
    private GraphicsLayerModifierKt() { }
}
