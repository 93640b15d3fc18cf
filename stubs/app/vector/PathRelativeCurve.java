// Stand-in: the nodes of androidx.compose.ui.graphics.vector.PathNode under invented names.
package app.vector;

public class PathRelativeCurve extends androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo {
    public PathRelativeCurve(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { super(dx1, dy1, dx2, dy2, dx3, dy3); }
}
