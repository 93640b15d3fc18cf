// Stand-in: androidx.compose.ui.semantics.SemanticsModifierKt under its short name: b = semantics.
package A1;

public final class m_2 {
    private m_2() { }
    public static V0.q_2 b(androidx.compose.ui.Modifier modifier, boolean mergeDescendants, kotlin.jvm.functions.Function1 properties) {
        return (V0.q_2) androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, mergeDescendants, properties);
    }
}
