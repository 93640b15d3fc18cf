// Stand-in: androidx.compose.ui.Modifier.Companion (the empty modifier) under an invented name; one
// object with Modifier's companion.
package UiModifiers;

public interface ModifierCompanion extends app.modifier.EmptyModifier {
    UiModifiers.ModifierCompanion INSTANCE = androidx.compose.ui.Modifier.Companion;
}
