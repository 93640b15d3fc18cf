// Stand-in: androidx.compose.ui.text.font.FontWeight under an invented name (one type with it), with
// its constants.
package app.fonts;

public class FontWeights extends text.FontWeights {
    public static final TextTypes.FontWeights regular = new TextTypes.FontWeights(400);
    public static final TextTypes.FontWeights semiBold = new TextTypes.FontWeights(600);
    public FontWeights(int weight) { super(weight); }
}
