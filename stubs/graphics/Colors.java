// Stand-in: androidx.compose.ui.graphics' colours and shapes under invented names (colours packed as
// the Java face passes them).
package graphics;

public final class Colors {
    private Colors() { }
    public static final app.graphics.GraphicsShape RECTANGLE = c1.M_2.a;
    public static long black() { return c1.u_2.b; }
    public static long white() { return c1.u_2.d; }
    public static long fromArgb(long argb) { return c1.M_2.d(argb); }
}
