// Stand-in: androidx.compose.ui.graphics.SolidColor under a short or invented name (one type with
// it); the colour as the Java face passes it (packed).
package c1;

public class W_2 extends androidx.compose.ui.graphics.SolidColor {
    public W_2(long color) { super(androidx.compose.ui.graphics.Color.fromPacked(color)); }
}
