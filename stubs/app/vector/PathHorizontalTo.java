// Stand-in: the nodes of androidx.compose.ui.graphics.vector.PathNode under invented names.
package app.vector;

public class PathHorizontalTo extends androidx.compose.ui.graphics.vector.PathNode.HorizontalTo {
    public PathHorizontalTo(float x) { super(x); }
}
