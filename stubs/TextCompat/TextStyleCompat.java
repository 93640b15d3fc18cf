// Stand-in: androidx.compose.ui.text.TextStyle under an invented name (one type with it; every style
// is a C1.L_2, its last name).
package TextCompat;

public class TextStyleCompat extends textstyle.TextStyleCompat {
    public TextStyleCompat() { super(); }
    public TextStyleCompat(androidx.compose.ui.graphics.Color color, androidx.compose.ui.unit.TextUnit fontSize, androidx.compose.ui.text.font.FontWeight fontWeight, androidx.compose.ui.text.font.FontStyle fontStyle, androidx.compose.ui.text.font.FontFamily fontFamily, androidx.compose.ui.unit.TextUnit letterSpacing, androidx.compose.ui.text.style.TextDecoration textDecoration, androidx.compose.ui.text.style.TextAlign textAlign, androidx.compose.ui.unit.TextUnit lineHeight, androidx.compose.ui.graphics.Color background) { super(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, background); }
}
