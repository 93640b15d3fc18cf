// Stand-in: androidx.compose.ui.semantics's Modifier.semantics under an invented name, handed on to
// the stand-in's own (androidx.compose.ui.semantics.SemanticsModifierKt).
package app.semantics;

public final class Semantics {
    private Semantics() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static app.modifier.Modifier semantics(androidx.compose.ui.Modifier modifier, boolean mergeDescendants, kotlin.jvm.functions.Function1 properties) {
        return androidx.compose.ui.ModifierKt.faces(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, mergeDescendants, properties));
    }
}
