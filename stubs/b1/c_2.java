// Stand-in: androidx.compose.ui.geometry.Offset boxed, under its short name: a = the packed x and y;
// statics on packed offsets: e = x, f = y, i = plus, j = minus (and times, with an operand first), c = equals.
package b1;

public class c_2 extends androidx.compose.ui.geometry.Offset {
    public final long a;
    public c_2(long packed) { super(androidx.compose.ui.util.Packing.unpackFloat1(packed), androidx.compose.ui.util.Packing.unpackFloat2(packed)); this.a = packed; }
    public static float e(long offset) { return androidx.compose.ui.util.Packing.unpackFloat1(offset); }
    public static float f(long offset) { return androidx.compose.ui.util.Packing.unpackFloat2(offset); }
    public static long i(long a, long b) { return androidx.compose.ui.util.Packing.packFloats(e(a) + e(b), f(a) + f(b)); }
    public static long j(long a, long b) { return androidx.compose.ui.util.Packing.packFloats(e(a) - e(b), f(a) - f(b)); }
    public static long j(float operand, long a) { return androidx.compose.ui.util.Packing.packFloats(e(a) * operand, f(a) * operand); }
    public static boolean c(long a, long b) { return a == b; }
}
