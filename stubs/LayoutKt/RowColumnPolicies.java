// Stand-in: the measure policies and boxes of androidx.compose.foundation.layout (Row, Column, Box)
// under invented names.
package LayoutKt;

public final class RowColumnPolicies {
    private RowColumnPolicies() { }
    public static androidx.compose.foundation.layout.RowColumnMeasurePolicy boxMeasure(Object alignment, boolean propagateMinConstraints) { return androidx.compose.foundation.layout.RowColumnMeasurePolicy.box(alignment, propagateMinConstraints); }
    public static void spacer(Object modifier, androidx.compose.runtime.Composer composer, int changed) { androidx.compose.ui.node.Nodes.leaf("spacer", androidx.compose.ui.Modifiers.orEmpty(modifier)); }
}
