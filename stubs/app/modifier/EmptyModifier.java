// Stand-in: androidx.compose.ui.Modifier.Companion (the empty modifier) under an invented name; one
// object with Modifier's companion.
package app.modifier;

public interface EmptyModifier extends modifier.ModifierCompanion {
    UiModifiers.ModifierCompanion instance = androidx.compose.ui.Modifier.Companion;
}
