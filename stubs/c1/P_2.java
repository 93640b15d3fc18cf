// Stand-in: androidx.compose.ui.graphics.GraphicsLayerScope under its short name: b alpha, i scaleX,
// j scaleY, h rotationZ, r translationY, t translationX (setters), as the code sets them in a
// graphicsLayer block.
package c1;

public interface P_2 extends androidx.compose.ui.graphics.GraphicsLayerScope {
    default void b(float v) { setAlpha(v); }
    default void i(float v) { setScaleX(v); }
    default void j(float v) { setScaleY(v); }
    default void h(float v) { setRotationZ(v); }
    default void r(float v) { setTranslationY(v); }
    default void t(float v) { setTranslationX(v); }
    default void e(float v) { setShadowElevation(v); }
    default void f(boolean v) { setClip(v); }
    default void n(androidx.compose.ui.graphics.Shape v) { setShape(v); }
    default void v(float v) { setTranslationY(v); }
}
