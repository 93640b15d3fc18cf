// Stand-in: the measure policies and boxes of androidx.compose.foundation.layout (Row, Column, Box)
// under invented names.
package app.layout;

public final class BoxLayouts {
    private BoxLayouts() { }
    public static androidx.compose.foundation.layout.RowColumnMeasurePolicy measurePolicy(Object alignment, boolean propagateMinConstraints) { return androidx.compose.foundation.layout.RowColumnMeasurePolicy.box(alignment, propagateMinConstraints); }
}
