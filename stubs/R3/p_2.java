// Stand-in: androidx.compose.ui.graphics.drawscope.DrawTransform (CanvasDrawScope's transform) under
// its short name: B = rotate(degrees, pivot), H = translate; a fling's decay is kept by the other
// constructor (classes merged under one name).
package R3;

public class p_2 {
    public float rotation;
    public float dx;
    public float dy;
    public final Object decay;
    public p_2() { this.decay = null; }
    public p_2(Object decay) { this.decay = decay; }
    public final void B(float degrees, long pivot) { rotation += degrees; }
    public final void H(float left, float top) { dx += left; dy += top; }
}
