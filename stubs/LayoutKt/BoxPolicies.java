// Stand-in: the measure policies and boxes of androidx.compose.foundation.layout (Row, Column, Box)
// under invented names: columnMeasure = the column policy.
package LayoutKt;

public final class BoxPolicies {
    private BoxPolicies() { }
    public static androidx.compose.foundation.layout.RowColumnMeasurePolicy columnMeasure(Object arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) { return androidx.compose.foundation.layout.RowColumnMeasurePolicy.column(arrangement, alignment); }
}
