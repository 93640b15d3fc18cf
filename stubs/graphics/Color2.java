// Stand-in: androidx.compose.ui.graphics' colours and shapes under invented names (colours packed as
// the Java face passes them).
package graphics;

public final class Color2 extends c1.u_2 {
    public static final long BLACK = c1.u_2.b;
    public final long value;
    public Color2(long packed) { super(packed); this.value = packed; }
    public static graphics.Color2 from(long packed) { return new graphics.Color2(packed); }
    public static long withAlpha(float alpha, long color) { return c1.u_2.c(alpha, color); }
    public static long copyAlpha(float alpha, long color) { return c1.u_2.c(alpha, color); }
}
