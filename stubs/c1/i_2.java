// Stand-in: androidx.compose.ui.graphics.AndroidPath under its short name: a = the
// android.graphics.Path; e lineTo, c cubicTo, b moveTo, d close.
package c1;

public class i_2 extends androidx.compose.ui.graphics.Path {
    public i_2() { super(new android.graphics.Path()); }
    public final void b(float x, float y) { moveTo(x, y); }
    public final void e(float x, float y) { lineTo(x, y); }
    public final void c(float x1, float y1, float x2, float y2, float x3, float y3) { cubicTo(x1, y1, x2, y2, x3, y3); }
    public final void d() { close(); }
}
