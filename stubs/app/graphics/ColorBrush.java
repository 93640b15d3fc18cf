// Stand-in: androidx.compose.ui.graphics' colours and shapes under invented names (colours packed as
// the Java face passes them).
package app.graphics;

public final class ColorBrush {
    private ColorBrush() { }
    public static final app.graphics.GraphicsShape ColorBrushDefault = c1.M_2.a;
}
