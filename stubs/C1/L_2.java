// Stand-in: androidx.compose.ui.text.TextStyle under its short name (one type with it).
package C1;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.unit.TextUnit;

public class L_2 extends androidx.compose.ui.text.TextStyle {
    public L_2() {
        this(Color.Unspecified, TextUnit.Unspecified, null, null, null, TextUnit.Unspecified, null, null, TextUnit.Unspecified,
                Color.Unspecified);
    }

    public L_2(Color color, TextUnit fontSize, FontWeight fontWeight, FontStyle fontStyle, FontFamily fontFamily, TextUnit letterSpacing,
            TextDecoration textDecoration, TextAlign textAlign, TextUnit lineHeight, Color background) {
        super(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, background);
    }
}
