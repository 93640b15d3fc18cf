// Stand-in: androidx.compose.ui.graphics.GraphicsLayerScope under its short name: b alpha, i scaleX,
// j scaleY, h rotationZ, r translationY, t translationX (setters), as the code sets them in a
// graphicsLayer block.
package graphics;

public interface GraphicsLayerScope extends c1.P_2 {
}
