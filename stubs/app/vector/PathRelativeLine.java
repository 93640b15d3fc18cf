// Stand-in: the nodes of androidx.compose.ui.graphics.vector.PathNode under invented names.
package app.vector;

public class PathRelativeLine extends androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo {
    public PathRelativeLine(float dx, float dy) { super(dx, dy); }
}
