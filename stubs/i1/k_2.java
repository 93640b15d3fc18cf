// Stand-in: the nodes of androidx.compose.ui.graphics.vector.PathNode under short names: h_2 Close
// (b), j_2 HorizontalTo, k_2 LineTo, l_2 MoveTo, p_2 RelativeHorizontalTo, q_2 RelativeLineTo, t_2
// RelativeVerticalTo, u_2 VerticalTo.
package i1;

public class k_2 extends androidx.compose.ui.graphics.vector.PathNode.LineTo {
    public k_2(float x, float y) { super(x, y); }
}
