// Stand-in: androidx.compose.ui.graphics.vector.PathBuilder under an invented name (one type with
// it).
package path;

public class PathBuilder extends C.g0_2 {
    public PathBuilder(int unused) { super(unused); }
}
