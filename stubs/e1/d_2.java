// Stand-in: androidx.compose.ui.graphics.drawscope.DrawScope under its short name: d = size
// (packed), H = drawContext; the statics are its draw calls in compiled form (drawCircle B0/s0,
// drawRect C/z, drawPath F, drawArc N/o, drawRoundRect v0). Nothing is drawn.
package e1;

public interface d_2 extends androidx.compose.ui.graphics.drawscope.DrawScope, O1.b_2 {
    long d();
    A.d0_2 H();
    /** center (packed) */
    default long b0() { long s = d(); return androidx.compose.ui.util.Packing.packFloats(androidx.compose.ui.util.Packing.unpackFloat1(s) / 2f, androidx.compose.ui.util.Packing.unpackFloat2(s) / 2f); }
    default O1.k_2 getLayoutDirection() { return O1.k_2.Ltr; }
    static void B0(e1.d_2 scope, long color, float radius, long center, float alpha, Object style, int blendMode, int defaults) { }
    static void s0(e1.d_2 scope, androidx.compose.ui.graphics.Brush brush, float radius, long center, float alpha, Object style, int blendMode, int defaults) { }
    static void C(e1.d_2 scope, androidx.compose.ui.graphics.Brush brush, long topLeft, long size, float alpha, Object style, int blendMode, int defaults) { }
    static void z(e1.d_2 scope, long color, long topLeft, long size, float alpha, int defaults) { }
    static void F(e1.d_2 scope, Object path, long color, float alpha, Object style, int defaults) { }
    static void N(e1.d_2 scope, long color, float startAngle, float sweepAngle, boolean useCenter, long topLeft, long size, Object style, int defaults) { }
    static void o(e1.d_2 scope, androidx.compose.ui.graphics.Brush brush, float startAngle, float sweepAngle, boolean useCenter, long topLeft, long size, Object style, int defaults) { }
    static void v0(e1.d_2 scope, long color, long topLeft, long size, long cornerRadius, Object style, int defaults) { }
}
