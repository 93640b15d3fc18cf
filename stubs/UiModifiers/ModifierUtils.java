// Stand-in: androidx.compose.ui.ComposedModifierKt (materializeModifier) under an invented name. No
// modifier is composed, so the chain is the modifier as it is.
package UiModifiers;

public final class ModifierUtils {
    private ModifierUtils() { }
    public static app.modifier.Modifier materialize(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) { return androidx.compose.ui.ModifierKt.faces(modifier); }
}
