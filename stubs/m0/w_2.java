// Stand-in: androidx.compose.foundation.layout.ColumnScopeInstance under its short name: a is the
// instance; c = Modifier.weight.
package m0;

public final class w_2 implements androidx.compose.foundation.layout.ColumnScope {
    public static final m0.w_2 a = new w_2();
    private w_2() { }
    public static app.modifier.Modifier c(Object modifier, float weight) { return androidx.compose.ui.Modifiers.inert(modifier, "weight", weight, true); }
    public final app.modifier.Modifier a(Object modifier, Object alignment) { return androidx.compose.ui.Modifiers.inert(modifier, "align", alignment); }
}
