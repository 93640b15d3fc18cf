// Stand-in: androidx.compose.ui.graphics' colours and shapes under invented names (colours packed as
// the Java face passes them).
package graphics;

public final class Palette {
    private Palette() { }
    public static long black() { return c1.u_2.b; }
    public static long white() { return c1.u_2.d; }
}
