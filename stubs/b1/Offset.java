// Stand-in: androidx.compose.ui.geometry.Offset boxed, under an invented name (one type with it):
// statics distance (getDistance) and sameAs (equals) on packed offsets.
package b1;

public class Offset extends c_2 {
    public Offset(long packed) { super(packed); }
    public static float distance(long offset) { float x = e(offset), y = f(offset); return (float) Math.sqrt(x * x + y * y); }
    public static boolean sameAs(long a, long b) { return c(a, b); }
}
