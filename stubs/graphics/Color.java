// Stand-in: androidx.compose.ui.graphics' colours and shapes under invented names (colours packed as
// the Java face passes them).
package graphics;

public final class Color extends c1.u_2 {
    public static final long BLACK = c1.u_2.b;
    public static final long WHITE = c1.u_2.d;
    public final long packed;
    public Color(long packed) { super(packed); this.packed = packed; }
    public static graphics.Color of(long packed) { return new graphics.Color(packed); }
    public static long withAlpha(float alpha, long color) { return c1.u_2.c(alpha, color); }
}
