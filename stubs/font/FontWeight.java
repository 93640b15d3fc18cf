// Stand-in: androidx.compose.ui.text.font.FontWeight under an invented name (one type with it), with
// its constants.
package font;

public class FontWeight extends H1.z_2 {
    public static final TextTypes.FontWeights NORMAL = new TextTypes.FontWeights(400);
    public static final TextTypes.FontWeights regular = new TextTypes.FontWeights(400);
    public static final TextTypes.FontWeights MEDIUM = new TextTypes.FontWeights(500);
    public static final TextTypes.FontWeights SEMI_BOLD = new TextTypes.FontWeights(600);
    public static final TextTypes.FontWeights BOLD = new TextTypes.FontWeights(700);
    public static final TextTypes.FontWeights bold = new TextTypes.FontWeights(700);
    public FontWeight(int weight) { super(weight); }
}
