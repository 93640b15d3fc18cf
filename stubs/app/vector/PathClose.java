// Stand-in: androidx.compose.ui.graphics.vector.PathNode.Close under an invented name (one type with
// it; a close node holds nothing, so its instance and i1.h_2.b close a path alike).
package app.vector;

public class PathClose extends i1.h_2 {
    public static final PathClose instance = new PathClose();
    private PathClose() { }
}
