// Stand-in: androidx.compose.ui.graphics.SolidColor under a short or invented name (one type with
// it); the colour as the Java face passes it (packed).
package graphics;

public class SolidBrush extends graphics.SolidColor {
    public SolidBrush(long color) { super(color); }
    public SolidBrush(androidx.compose.ui.graphics.Color color) { super(color.packed); }
}
