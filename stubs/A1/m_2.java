// Stand-in: androidx.compose.ui.semantics.SemanticsModifierKt under its short name: b =
// Modifier.semantics(mergeDescendants, properties) (hands on to the stand-in's semantics).
package A1;

public final class m_2 {
    private m_2() { }

    public static app.modifier.Modifier b(androidx.compose.ui.Modifier modifier, boolean mergeDescendants, kotlin.jvm.functions.Function1 properties) {
        return androidx.compose.ui.ModifierKt.faces(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, mergeDescendants, properties));
    }
}
