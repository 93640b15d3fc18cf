// Stand-in: androidx.compose.ui.text.font.FontFamily (of fonts) under a short or invented name (one
// type with it).
package app.fonts;

public class FontFamilyRef extends text.FontFamily {
    public FontFamilyRef(java.util.List<? extends androidx.compose.ui.text.font.Font> fonts) { super(fonts); }
}
