// Stand-in: androidx.compose.ui.Modifier.Companion (the empty modifier) under an invented name; one
// object with Modifier's companion.
package ui;

public interface PaddingKt extends ui.ModifierCompanion {
    UiModifiers.ModifierCompanion MODIFIER = androidx.compose.ui.Modifier.Companion;
}
