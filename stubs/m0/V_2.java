// Stand-in: androidx.compose.foundation.layout.RowScopeInstance under its short name: a is the
// instance; a() = Modifier.weight(1f).
package m0;

public final class V_2 implements androidx.compose.foundation.layout.RowScope {
    public static final m0.V_2 a = new V_2();
    private V_2() { }
    public static app.modifier.Modifier a() { return androidx.compose.ui.Modifiers.inert(androidx.compose.ui.Modifier.Companion, "weight", 1f, true); }
}
