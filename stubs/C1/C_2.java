// Stand-in: androidx.compose.ui.text.SpanStyle under its short name, in its compiled form (colour,
// size, weight, style, synthesis, family, features, letter spacing, baseline shift, transform,
// locales, background, decoration, shadow, defaults mask).
package C1;

public class C_2 extends androidx.compose.ui.text.SpanStyle {
    public C_2(long color, long fontSize, androidx.compose.ui.text.font.FontWeight fontWeight, Object fontStyle, Object fontSynthesis, androidx.compose.ui.text.font.FontFamily fontFamily, String fontFeatureSettings, long letterSpacing, Object baselineShift, Object textGeometricTransform, Object localeList, long background, androidx.compose.ui.text.style.TextDecoration textDecoration, Object shadow, int defaults) { super(androidx.compose.ui.graphics.Color.fromPacked((defaults & 1) != 0 ? 16L : color), androidx.compose.ui.util.Packing.toTextUnit(fontSize), fontWeight, null, fontFamily, androidx.compose.ui.util.Packing.toTextUnit(letterSpacing), androidx.compose.ui.graphics.Color.fromPacked((defaults & 2048) != 0 ? 16L : background), textDecoration); }
}
