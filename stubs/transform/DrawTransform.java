// Stand-in: androidx.compose.ui.graphics.drawscope.DrawTransform under an invented name (one type
// with R3.p_2, which keeps the transform): rotateAroundPivot is its B.
package transform;

public interface DrawTransform {
    void B(float degrees, long pivot);

    default void rotateAroundPivot(float degrees, long pivot) { B(degrees, pivot); }
}
