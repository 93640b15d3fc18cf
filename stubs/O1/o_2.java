// Stand-in: androidx.compose.ui.unit.Velocity boxed, under its short name: a = the packed x and y
// (pixels per second); c = its x.
package O1;

public class o_2 {
    public final long a;
    public o_2(long packed) { this.a = packed; }
    public static float c(long packed) { return androidx.compose.ui.util.Packing.unpackFloat1(packed); }
}
