// Stand-in: androidx.compose.animation.core.CubicBezierEasing under its short name.
package g0;

public class w_2 extends androidx.compose.animation.core.CubicBezierEasing {
    public w_2(float a, float b, float c, float d) { super(a, b, c, d); }
}
