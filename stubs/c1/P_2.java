// Stand-in: androidx.compose.ui.graphics.GraphicsLayerScope under its short name: b alpha, i scaleX,
// j scaleY, h rotationZ, r translationX, t translationY (setters), as the code sets them in a
// graphicsLayer block; t (getT) = the layer's size (packed), v (getV) = its density. A layer block
// never runs here (nothing is drawn).
package c1;

public interface P_2 extends androidx.compose.ui.graphics.GraphicsLayerScope {
    default void b(float v) { setAlpha(v); }
    default void i(float v) { setScaleX(v); }
    default void j(float v) { setScaleY(v); }
    default void h(float v) { setRotationZ(v); }
    default void r(float v) { setTranslationX(v); }
    default void t(float v) { setTranslationY(v); }
    default void e(float v) { setShadowElevation(v); }
    default void f(boolean v) { setClip(v); }
    /** e and f as another graphicsLayer block calls them (clip, then shadow elevation). */
    default void e(boolean v) { setClip(v); }
    default void f(float v) { setShadowElevation(v); }
    default void n(androidx.compose.ui.graphics.Shape v) { setShape(v); }
    /** transformOrigin (packed pivot fractions): a layer block never runs here, so it is kept nowhere. */
    default void n(long transformOrigin) { }
    long getT();
    O1.b_2 getV();
}
