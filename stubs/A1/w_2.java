// Stands in for androidx.compose.ui.semantics.SemanticsPropertiesKt under the short name A1.w_2:
// d(receiver, text) sets contentDescription.
package A1;

public final class w_2 {
    private w_2() {
    }

    public static void d(k_2 receiver, String value) {
        androidx.compose.ui.semantics.SemanticsModifierKt.setContentDescription(
                (androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver, value);
    }
}
