// Stand-in: androidx.compose.ui.semantics.SemanticsPropertiesKt under its short name: d = contentDescription.
package A1;

public final class w_2 {
    private w_2() { }
    public static void d(k_2 receiver, String description) { androidx.compose.ui.semantics.SemanticsModifierKt.setContentDescription(receiver, description); }
}
