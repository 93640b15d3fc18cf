// Stand-in: androidx.compose.ui.graphics.vector.ImageVector.Builder under an invented name (one type
// with it): addPath(builder, nodes, fillType, fill), build().
package vector;

public class VectorBuilder extends vector.ImageVectorBuilder {
    public VectorBuilder(String name, boolean autoMirror) { super(name, autoMirror); }
}
