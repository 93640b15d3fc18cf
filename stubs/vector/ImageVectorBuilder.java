// Stand-in: androidx.compose.ui.graphics.vector.ImageVector.Builder under an invented name (one type
// with it): addPath(builder, nodes, fillType, fill), build().
package vector;

public class ImageVectorBuilder extends i1.c_2 {
    public ImageVectorBuilder(String name, boolean autoMirror) { super(name, autoMirror); }
    public static void addPath(androidx.compose.ui.graphics.vector.ImageVector.Builder builder, java.util.List nodes, int fillType, androidx.compose.ui.graphics.Brush fill) { i1.c_2.a(builder, nodes, fillType, fill); }
}
