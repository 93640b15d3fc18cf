// Stand-in: androidx.compose.ui.text.font.FontWeight under an invented name (one type with it), with
// its constants.
package font;

public class FontWeights extends font.FontWeight {
    public static final TextTypes.FontWeights NORMAL = new TextTypes.FontWeights(400);
    public static final TextTypes.FontWeights REGULAR = new TextTypes.FontWeights(400);
    public static final TextTypes.FontWeights regular = new TextTypes.FontWeights(400);
    public static final TextTypes.FontWeights medium = new TextTypes.FontWeights(500);
    public static final TextTypes.FontWeights SEMI_BOLD = new TextTypes.FontWeights(600);
    public static final TextTypes.FontWeights STRONG = new TextTypes.FontWeights(700);
    public static final TextTypes.FontWeights HEAVY = new TextTypes.FontWeights(800);
    public FontWeights(int weight) { super(weight); }
}
