// Stand-in: androidx.compose.ui.text.font.FontFamily (of fonts) under a short or invented name (one
// type with it).
package font;

public class FontFamily extends H1.r_2 {
    public FontFamily(java.util.List<? extends androidx.compose.ui.text.font.Font> fonts) { super(fonts); }
}
