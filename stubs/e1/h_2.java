// Stand-in: androidx.compose.ui.graphics.drawscope.Stroke under its short name (width, miter, cap,
// join, defaults mask).
package e1;

public class h_2 extends androidx.compose.ui.graphics.drawscope.Stroke {
    public h_2(float width, float miter, int cap, int join, int defaults) { super(width, (defaults & 2) != 0 ? 4f : miter, cap, join, null); }
}
