// Stand-in: androidx.compose.ui.geometry.Offset boxed, under an invented name (one type with it):
// packed; statics getX, getY, plus, minus, times, isEqual on packed offsets.
package Geometry;

public class Offset extends geometry.Offset {
    public Offset(long packed) { super(packed); }
}
