// Stand-in: statics of androidx.compose.ui.graphics merged under a short name: a RectangleShape, b
// Color(r, g, b, a, colorSpace), d Color(argb), H toArgb, g Paint(), h Path(), i TransformOrigin, m
// drawOutline, v White.
package c1;

public final class M_2 {
    private M_2() { }
    public static final app.graphics.GraphicsShape a = (app.graphics.GraphicsShape) androidx.compose.ui.graphics.ShapesKt.getRectangleShape();
    public static long b(float red, float green, float blue, float alpha, Object colorSpace) { return androidx.compose.ui.graphics.ColorKt.Color(red, green, blue, alpha).packed; }
    public static long d(long argb) { return ((long) (int) argb) << 32; }
    public static int H(long color) { return (int) (color >>> 32); }
    public static U2.o_2 g() { return new U2.o_2(); }
    public static c1.i_2 h() { return new c1.i_2(); }
    public static long i(float pivotX, float pivotY) { return androidx.compose.ui.util.Packing.packFloats(pivotX, pivotY); }
    public static void m(Object drawScope, Object outline, long color) { }
    public static long v() { return c1.u_2.d; }
}
