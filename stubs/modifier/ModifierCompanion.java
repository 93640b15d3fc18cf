// Stand-in: androidx.compose.ui.Modifier.Companion (the empty modifier) under an invented name; one
// object with Modifier's companion.
package modifier;

public interface ModifierCompanion extends uikit.EmptyModifier {
    UiModifiers.ModifierCompanion INSTANCE = androidx.compose.ui.Modifier.Companion;
}
