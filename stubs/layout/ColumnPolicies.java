// Stand-in: the measure policies and boxes of androidx.compose.foundation.layout (Row, Column, Box)
// under invented names.
package layout;

/**
 * Both give the column policy and ignore composer and changed, which Compose's columnMeasurePolicy
 * uses for remembering.
 */
public final class ColumnPolicies {
    private ColumnPolicies() { }
    public static androidx.compose.foundation.layout.RowColumnMeasurePolicy columnPolicy(Object arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) { return androidx.compose.foundation.layout.RowColumnMeasurePolicy.column(arrangement, alignment); }
    public static androidx.compose.foundation.layout.RowColumnMeasurePolicy create(Object arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) { return androidx.compose.foundation.layout.RowColumnMeasurePolicy.column(arrangement, alignment); }
}
