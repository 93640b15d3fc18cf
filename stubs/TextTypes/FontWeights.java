// Stand-in: androidx.compose.ui.text.font.FontWeight under an invented name (one type with it), with
// its constants.
package TextTypes;

public class FontWeights extends app.fonts.FontWeights {
    public static final TextTypes.FontWeights MEDIUM = new TextTypes.FontWeights(500);
    public FontWeights(int weight) { super(weight); }
}
