// Stand-in: androidx.compose.ui.semantics.AccessibilityAction under its short name: a = its label, b
// = the action.
package A1;

public final class a_2 {
    public final String a;
    public final kotlin.Function b;

    public a_2(String label, kotlin.Function action) {
        a = label;
        b = action;
    }
}
