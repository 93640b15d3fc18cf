// Stand-in: androidx.compose.ui.text.font.FontWeight under an invented name (one type with it), with
// its constants.
package fonts;

public final class Weights {
    private Weights() { }
    public static TextTypes.FontWeights extraBold() { return new TextTypes.FontWeights(800); }
}
