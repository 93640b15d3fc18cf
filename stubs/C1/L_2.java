// Stand-in: androidx.compose.ui.text.TextStyle under its short name (the last of its names: every
// style is one, as the code makes them under this name): the nine-argument constructor
// and a (copy) are their compiled forms with a defaults mask, sizes packed as the Java face passes
// them; d = Companion.
package C1;

public class L_2 extends TextTypes.TextStyleHolder {
    public static final Object d = androidx.compose.ui.text.TextStyle.Companion;
    public L_2() { this(androidx.compose.ui.graphics.Color.Unspecified, androidx.compose.ui.unit.TextUnit.Unspecified, null, null, null, androidx.compose.ui.unit.TextUnit.Unspecified, null, null, androidx.compose.ui.unit.TextUnit.Unspecified, androidx.compose.ui.graphics.Color.Unspecified); }
    public L_2(androidx.compose.ui.graphics.Color color, androidx.compose.ui.unit.TextUnit fontSize, androidx.compose.ui.text.font.FontWeight fontWeight, androidx.compose.ui.text.font.FontStyle fontStyle, androidx.compose.ui.text.font.FontFamily fontFamily, androidx.compose.ui.unit.TextUnit letterSpacing, androidx.compose.ui.text.style.TextDecoration textDecoration, androidx.compose.ui.text.style.TextAlign textAlign, androidx.compose.ui.unit.TextUnit lineHeight, androidx.compose.ui.graphics.Color background) { super(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, background); }
    /** TextStyle(color, fontSize, fontWeight, fontFamily, fontFeatureSettings, letterSpacing, textAlign, lineHeight) with a defaults mask. */
    public L_2(long color, long fontSize, androidx.compose.ui.text.font.FontWeight fontWeight, androidx.compose.ui.text.font.FontFamily fontFamily, String fontFeatureSettings, long letterSpacing, int textAlign, long lineHeight, int defaults) { this(androidx.compose.ui.graphics.Color.fromPacked(color == 0L ? 16L : color), androidx.compose.ui.util.Packing.toTextUnit(fontSize), fontWeight, null, fontFamily, androidx.compose.ui.util.Packing.toTextUnit(letterSpacing), null, textAlign == 0 ? null : new N1.i_2(textAlign), androidx.compose.ui.util.Packing.toTextUnit(lineHeight), androidx.compose.ui.graphics.Color.Unspecified); }
    /** copy(color, fontSize, fontWeight, ...) with a defaults mask: bit 0 colour, bit 1 size, bit 2 weight. */
    public static C1.L_2 a(androidx.compose.ui.text.TextStyle style, long color, long fontSize, androidx.compose.ui.text.font.FontWeight fontWeight, Object fontStyle, long letterSpacing, int textAlign, long lineHeight, Object a8, Object a9, int defaults) { return (C1.L_2) style.copy((defaults & 1) != 0 ? style.color : androidx.compose.ui.graphics.Color.fromPacked(color), (defaults & 2) != 0 ? style.fontSize : androidx.compose.ui.util.Packing.toTextUnit(fontSize), (defaults & 4) != 0 ? style.fontWeight : fontWeight, style.fontStyle, style.fontFamily, style.letterSpacing, style.textDecoration, style.textAlign, style.lineHeight, style.background); }
}
