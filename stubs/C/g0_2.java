// Stand-in: androidx.compose.ui.graphics.vector.PathBuilder under its short name: a = the nodes; n
// moveTo, l lineTo, m lineToRelative, j horizontalLineTo, k horizontalLineToRelative, r
// verticalLineTo, s verticalLineToRelative, f curveTo, g curveToRelative, o reflectiveCurveTo, p
// reflectiveCurveToRelative, e lineTo, d close.
package C;

public class g0_2 extends androidx.compose.ui.graphics.vector.PathBuilder {
    public final java.util.ArrayList a = nodes;
    public g0_2(int unused) { }
    public final C.g0_2 n(float x, float y) { moveTo(x, y); return this; }
    public final C.g0_2 l(float x, float y) { lineTo(x, y); return this; }
    public final C.g0_2 e(float x, float y) { lineTo(x, y); return this; }
    public final C.g0_2 m(float dx, float dy) { lineToRelative(dx, dy); return this; }
    public final C.g0_2 j(float x) { horizontalLineTo(x); return this; }
    public final C.g0_2 k(float dx) { horizontalLineToRelative(dx); return this; }
    public final C.g0_2 r(float y) { verticalLineTo(y); return this; }
    public final C.g0_2 s(float dy) { verticalLineToRelative(dy); return this; }
    public final C.g0_2 f(float x1, float y1, float x2, float y2, float x3, float y3) { curveTo(x1, y1, x2, y2, x3, y3); return this; }
    public final C.g0_2 g(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3); return this; }
    public final C.g0_2 o(float x1, float y1, float x2, float y2) { reflectiveCurveTo(x1, y1, x2, y2); return this; }
    public final C.g0_2 p(float dx1, float dy1, float dx2, float dy2) { reflectiveCurveToRelative(dx1, dy1, dx2, dy2); return this; }
    public final C.g0_2 d() { close(); return this; }
}
