// Stand-in: androidx.compose.ui.geometry.Rect under its short name: a..d = left, top, right, bottom;
// a() = its centre (packed), c() = width, b() = height.
package b1;

public class d_2 extends androidx.compose.ui.geometry.Rect {
    public final float a;
    public final float b;
    public final float c;
    public final float d;
    public d_2(float left, float top, float right, float bottom) { super(left, top, right, bottom); a = left; b = top; c = right; d = bottom; }
    public final float c() { return c - a; }
    public final float b() { return d - b; }
    public final long a() { return androidx.compose.ui.util.Packing.packFloats((a + c) / 2f, (b + d) / 2f); }
}
