// Stand-in: the nodes of androidx.compose.ui.graphics.vector.PathNode under short names: h_2 Close
// (b), j_2 HorizontalTo, k_2 LineTo, l_2 MoveTo, p_2 RelativeHorizontalTo, q_2 RelativeLineTo, t_2
// RelativeVerticalTo, u_2 VerticalTo.
package i1;

public class h_2 extends androidx.compose.ui.graphics.vector.PathNode.Close {
    public static final i1.h_2 b = new i1.h_2();
    protected h_2() { }
}
