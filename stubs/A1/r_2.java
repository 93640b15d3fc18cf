// Stand-in: androidx.compose.ui.semantics.SemanticsNode under its short name: c = its layout node,
// g = its id.
package A1;

public class r_2 {
    public t1.D_2 c;
    public int g;
}
