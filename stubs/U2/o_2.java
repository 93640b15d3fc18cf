// Stand-in: androidx.compose.ui.graphics.AndroidPaint under its short name: f = alpha, g = blend
// mode.
package U2;

public class o_2 extends androidx.compose.ui.graphics.Paint {
    public o_2() { super(new android.graphics.Paint()); }
    public final void f(float alpha) { a.setAlpha(Math.round(alpha * 255f)); }
    public final void g(int blendMode) { }
}
