// Stand-in: androidx.compose.ui.graphics.Shape with createOutline (a) under its short name: a shape
// the code draws itself.
package c1;

public interface T_2 extends app.graphics.GraphicsShape {
    c1.I_2 a(long size, O1.k_2 layoutDirection, O1.b_2 density);
}
