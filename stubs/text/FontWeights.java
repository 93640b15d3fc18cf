// Stand-in: androidx.compose.ui.text.font.FontWeight under an invented name (one type with it), with
// its constants.
package text;

public class FontWeights extends fonts.FontWeights {
    public static final TextTypes.FontWeights normal = new TextTypes.FontWeights(400);
    public static final TextTypes.FontWeights standard = new TextTypes.FontWeights(400);
    public static TextTypes.FontWeights bold = new TextTypes.FontWeights(700);
    public FontWeights(int weight) { super(weight); }
}
