// Stand-in: androidx.compose.ui.graphics.vector.ImageVector.Builder under an invented name (one type
// with it): addPath(builder, nodes, fillType, fill), build().
package app.vector;

public class VectorBuilder extends vector.VectorBuilder {
    public VectorBuilder(String name, boolean autoMirror) { super(name, autoMirror); }
}
