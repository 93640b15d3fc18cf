// Stand-in: androidx.compose.ui.geometry.Size's statics on packed sizes under its short name: d =
// width, b = height, c = minDimension.
package b1;

public final class f_2 {
    private f_2() { }
    public static float d(long size) { return androidx.compose.ui.util.Packing.unpackFloat1(size); }
    public static float b(long size) { return androidx.compose.ui.util.Packing.unpackFloat2(size); }
    public static float c(long size) { return Math.min(d(size), b(size)); }
}
