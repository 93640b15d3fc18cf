// Stand-in: androidx.compose.ui.text.font.FontWeight under an invented name (one type with it), with
// its constants.
package fonts;

public class FontWeights extends font.FontWeights {
    public static final TextTypes.FontWeights NORMAL = new TextTypes.FontWeights(400);
    public static final TextTypes.FontWeights normal = new TextTypes.FontWeights(400);
    public static final TextTypes.FontWeights medium = new TextTypes.FontWeights(500);
    public static final TextTypes.FontWeights SEMI_BOLD = new TextTypes.FontWeights(600);
    public static final TextTypes.FontWeights BOLD = new TextTypes.FontWeights(700);
    public FontWeights(int weight) { super(weight); }
}
