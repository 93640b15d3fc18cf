// Stand-in: the nodes of androidx.compose.ui.graphics.vector.PathNode under invented names.
package app.vector;

public class PathRelativeHorizontal extends androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo {
    public PathRelativeHorizontal(float dx) { super(dx); }
}
