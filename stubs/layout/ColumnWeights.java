// Stand-in: the weight modifiers of RowScope and ColumnScope under invented names: weight(modifier,
// w); the no-argument ones are Modifier.weight(1f).
package layout;

public final class ColumnWeights {
    private ColumnWeights() { }
    public static app.modifier.Modifier weight(Object modifier, float weight) { return androidx.compose.ui.Modifiers.inert(modifier, "weight", weight, true); }
}
