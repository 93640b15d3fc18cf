// Stand-in: the nodes of androidx.compose.ui.graphics.vector.PathNode under invented names.
package app.vector;

public class PathRelativeShift extends androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo {
    public PathRelativeShift(float dy) { super(dy); }
}
