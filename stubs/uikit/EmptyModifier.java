// Stand-in: androidx.compose.ui.Modifier.Companion (the empty modifier) under an invented name; one
// object with Modifier's companion.
package uikit;

public interface EmptyModifier extends ui.PaddingKt {
    UiModifiers.ModifierCompanion INSTANCE = androidx.compose.ui.Modifier.Companion;
}
