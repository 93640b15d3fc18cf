// Stands in for androidx.compose.ui.semantics.SemanticsModifierKt under the short name A1.m_2:
// b(modifier, mergeDescendants, properties) is Modifier.semantics, handed on to the stand-in's own.
package A1;

public final class m_2 {
    private m_2() {
    }

    @SuppressWarnings("unchecked")
    public static V0.q_2 b(androidx.compose.ui.Modifier modifier, boolean mergeDescendants, kotlin.jvm.functions.Function1 properties) {
        return androidx.compose.ui.ModifierKt.faces(
                androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, mergeDescendants, properties));
    }
}
