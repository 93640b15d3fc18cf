// Stand-in: the weight modifiers of RowScope and ColumnScope under invented names: weight(modifier,
// w); the no-argument ones are Modifier.weight(1f).
package layout;

public final class RowWeights {
    private RowWeights() { }
    public static app.modifier.Modifier fillWeight() { return m0.V_2.a(); }
}
