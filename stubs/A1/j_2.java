// Stand-in: androidx.compose.ui.semantics.SemanticsActions under its short name: d = ScrollBy, e =
// ScrollByOffset (keys are their names).
package A1;

public final class j_2 {
    public static final String d = "ScrollBy";
    public static final String e = "ScrollByOffset";

    private j_2() {
    }
}
