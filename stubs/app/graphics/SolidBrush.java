// Stand-in: androidx.compose.ui.graphics.SolidColor under a short or invented name (one type with
// it); the colour as the Java face passes it (packed).
package app.graphics;

public class SolidBrush extends graphics.SolidBrush {
    public SolidBrush(long color) { super(color); }
}
