// Stand-in: the measure policies and boxes of androidx.compose.foundation.layout (Row, Column, Box)
// under invented names.
package LayoutKt;

public final class RowPolicies {
    private RowPolicies() { }
    public static androidx.compose.foundation.layout.RowColumnMeasurePolicy rowMeasure(Object arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) { return androidx.compose.foundation.layout.RowColumnMeasurePolicy.row(arrangement, alignment); }
}
