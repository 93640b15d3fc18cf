// Stand-in: the weight modifiers of RowScope and ColumnScope under invented names: weight(modifier,
// w); the no-argument ones are Modifier.weight(1f).
package app.layout;

public final class RowModifiers {
    private RowModifiers() { }
    public static app.modifier.Modifier fillWeight() { return m0.V_2.a(); }
}
