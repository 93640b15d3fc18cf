// Stand-in: androidx.compose.ui.graphics.SolidColor under a short or invented name (one type with
// it); the colour as the Java face passes it (packed).
package graphics;

public class SolidColor extends c1.W_2 {
    public SolidColor(long color) { super(color); }
    public SolidColor(androidx.compose.ui.graphics.Color color) { super(color.packed); }
}
