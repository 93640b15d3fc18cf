// Stand-in: androidx.compose.ui.graphics.drawscope.DrawTransform under an invented name: clipRect
// in compiled form (the clip op last). Nothing is drawn.
package transform;

public interface DrawTransform {
    void clipRect(float left, float top, float right, float bottom, int clipOp);
}
