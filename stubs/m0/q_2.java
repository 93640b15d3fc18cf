// Stand-in: androidx.compose.foundation.layout.BoxKt under its short name: a = Box(modifier), e =
// the box measure policy.
package m0;

public final class q_2 {
    private q_2() { }
    public static androidx.compose.foundation.layout.RowColumnMeasurePolicy e(Object alignment, boolean propagateMinConstraints) { return androidx.compose.foundation.layout.RowColumnMeasurePolicy.box(alignment, propagateMinConstraints); }
    public static void a(Object modifier, androidx.compose.runtime.Composer composer, int changed) { androidx.compose.ui.node.Nodes.leaf("box", androidx.compose.ui.Modifiers.orEmpty(modifier)); }
}
