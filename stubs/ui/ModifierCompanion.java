// Stand-in: androidx.compose.ui.Modifier.Companion (the empty modifier) under an invented name; one
// object with Modifier's companion.
package ui;

public interface ModifierCompanion extends V0.n_2 {
    UiModifiers.ModifierCompanion INSTANCE = androidx.compose.ui.Modifier.Companion;
    UiModifiers.ModifierCompanion instance = androidx.compose.ui.Modifier.Companion;
}
