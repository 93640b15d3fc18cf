// Stand-in: androidx.compose.ui.graphics' colours and shapes under invented names (colours packed as
// the Java face passes them).
package app.graphics;

public final class Colors {
    private Colors() { }
    public static long black = c1.u_2.b;
    public static long transparent = c1.u_2.g;
}
