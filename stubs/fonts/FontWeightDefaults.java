// Stand-in: androidx.compose.ui.text.font.FontWeight under an invented name (one type with it), with
// its constants.
package fonts;

public final class FontWeightDefaults {
    private FontWeightDefaults() { }
    public static TextTypes.FontWeights titleWeight() { return new TextTypes.FontWeights(600); }
}
