// Stand-in: the nodes of androidx.compose.ui.graphics.vector.PathNode under invented names.
package app.vector;

public class PathMoveTo extends androidx.compose.ui.graphics.vector.PathNode.MoveTo {
    public PathMoveTo(float x, float y) { super(x, y); }
}
