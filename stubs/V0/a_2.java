// Stand-in: androidx.compose.ui.ComposedModifierKt (materializeModifier) under its short name; d =
// materializeModifier. No modifier is composed, so the chain is the modifier as it is.
package V0;

public final class a_2 {
    private a_2() { }
    public static app.modifier.Modifier d(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) { return androidx.compose.ui.ModifierKt.faces(modifier); }
}
