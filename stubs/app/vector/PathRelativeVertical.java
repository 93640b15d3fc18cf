// Stand-in: the nodes of androidx.compose.ui.graphics.vector.PathNode under invented names.
package app.vector;

public class PathRelativeVertical extends androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo {
    public PathRelativeVertical(float dy) { super(dy); }
}
