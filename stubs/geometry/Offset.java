// Stand-in: androidx.compose.ui.geometry.Offset boxed, under an invented name (one type with it):
// packed; statics getX, getY, plus, minus, times, isEqual on packed offsets.
package geometry;

public class Offset extends b1.c_2 {
    public final long packed;
    public Offset(long packed) { super(packed); this.packed = packed; }
    public static float getX(long offset) { return b1.c_2.e(offset); }
    public static float getY(long offset) { return b1.c_2.f(offset); }
    public static long plus(long a, long b) { return b1.c_2.i(a, b); }
    public static long minus(long a, long b) { return b1.c_2.j(a, b); }
    public static long times(float factor, long offset) { return androidx.compose.ui.util.Packing.packFloats(getX(offset) * factor, getY(offset) * factor); }
    public static boolean isEqual(long a, long b) { return a == b; }
}
