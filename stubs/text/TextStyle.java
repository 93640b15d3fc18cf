// Stand-in: androidx.compose.ui.text.TextStyle under an invented name (one type with it; every style
// is a C1.L_2, its last name).
package text;

public class TextStyle extends androidx.compose.ui.text.TextStyle {
    public TextStyle() { super(); }
    public TextStyle(androidx.compose.ui.graphics.Color color, androidx.compose.ui.unit.TextUnit fontSize, androidx.compose.ui.text.font.FontWeight fontWeight, androidx.compose.ui.text.font.FontStyle fontStyle, androidx.compose.ui.text.font.FontFamily fontFamily, androidx.compose.ui.unit.TextUnit letterSpacing, androidx.compose.ui.text.style.TextDecoration textDecoration, androidx.compose.ui.text.style.TextAlign textAlign, androidx.compose.ui.unit.TextUnit lineHeight, androidx.compose.ui.graphics.Color background) { super(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, background); }
    /** TextStyle.copy in its compiled form with defaults (the mask's set bits keep the style's value). */
    public static C1.L_2 copy(androidx.compose.ui.text.TextStyle style, long color, long fontSize, androidx.compose.ui.text.font.FontWeight fontWeight, Object fontStyle, long letterSpacing, int textAlign, long lineHeight, Object a8, Object a9, int defaults) { return C1.L_2.a(style, color, fontSize, fontWeight, fontStyle, letterSpacing, textAlign, lineHeight, a8, a9, defaults); }
}
