// Stand-in: androidx.compose.ui.text.font.FontFamily (of fonts) under a short or invented name (one
// type with it).
package font;

public class FontFamily extends androidx.compose.ui.text.font.FontFamily {
    public FontFamily(java.util.List<? extends androidx.compose.ui.text.font.Font> fonts) { super("fonts", new java.util.ArrayList<>(fonts)); }
}
