// Stand-in: androidx.compose.ui.graphics.drawscope.DrawTransform (CanvasDrawScope's transform) under
// its short name (one type with transform.DrawTransform): B = rotate(degrees, pivot), H =
// translate, scale(scaleX, scaleY, pivot); a fling's decay is kept by the other constructor (classes merged under one name); and
// AndroidX core's WindowInsetsControllerCompat made from a window and view: b is its impl, D =
// setAppearanceLightStatusBars.
package R3;

public class p_2 implements transform.DrawTransform {
    public float rotation;
    public float dx;
    public float dy;
    public final Object decay;
    public final Object b;
    public p_2() { this.decay = null; this.b = null; }
    public p_2(Object decay) { this.decay = decay; this.b = null; }
    public p_2(android.view.Window window, android.view.View view) { this.decay = null; this.b = new N4.d_2(window); }
    public final void D(boolean light) { ((N4.d_2) b).D(light); }
    public final void B(float degrees, long pivot) { rotation += degrees; }
    public float scaleX = 1f;
    public float scaleY = 1f;
    public final void scale(float sx, float sy, long pivot) { scaleX *= sx; scaleY *= sy; }
    public final void H(float left, float top) { dx += left; dy += top; }
}
