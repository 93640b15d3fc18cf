// Stand-in: androidx.compose.ui.graphics.drawscope.DrawTransform under an invented name (one type
// with R3.p_2, which keeps the transform): rotateAroundPivot is its B; clipRect in compiled form
// (the clip op last). Nothing is drawn.
package transform;

public interface DrawTransform {
    void B(float degrees, long pivot);

    default void rotateAroundPivot(float degrees, long pivot) { B(degrees, pivot); }

    default void clipRect(float left, float top, float right, float bottom, int clipOp) { }
}
