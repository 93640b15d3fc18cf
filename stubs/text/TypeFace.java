// Stand-in: androidx.compose.ui.text.font.FontFamily (of fonts) under a short or invented name (one
// type with it).
package text;

public class TypeFace extends app.fonts.FontFamilyRef {
    public TypeFace(java.util.List<? extends androidx.compose.ui.text.font.Font> fonts) { super(fonts); }
}
