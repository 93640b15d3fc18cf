// Stand-in: the measure policies and boxes of androidx.compose.foundation.layout (Row, Column, Box)
// under invented names.
package layout;

public final class Boxes {
    private Boxes() { }
    public static void emptyBox(Object modifier, androidx.compose.runtime.Composer composer, int changed) { androidx.compose.ui.node.Nodes.leaf("box", androidx.compose.ui.Modifiers.orEmpty(modifier)); }
    public static androidx.compose.foundation.layout.RowColumnMeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) { return androidx.compose.foundation.layout.RowColumnMeasurePolicy.box(alignment, propagateMinConstraints); }
}
