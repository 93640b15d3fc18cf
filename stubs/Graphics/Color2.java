// Stand-in: androidx.compose.ui.graphics' colours and shapes under invented names (colours packed as
// the Java face passes them).
package Graphics;

public final class Color2 {
    private Color2() { }
    public static long withAlpha(float alpha, long color) { return c1.u_2.c(alpha, color); }
}
