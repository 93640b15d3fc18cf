// Stand-in: the nodes of androidx.compose.ui.graphics.vector.PathNode under invented names.
package app.vector;

public class PathRelativeArc extends androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo {
    public PathRelativeArc(float a, float b, boolean isMoreThanHalf, boolean isPositiveArc, float dx, float dy) { super(a, b, 0f, isMoreThanHalf, isPositiveArc, dx, dy); }
}
