// Stand-in: the measure policies and boxes of androidx.compose.foundation.layout (Row, Column, Box)
// under invented names.
package layout;

/**
 * Both ignore composer and changed; Compose's columnMeasurePolicy uses them to remember the policy
 * it builds.
 */
public final class MeasurePolicies {
    private MeasurePolicies() { }
    public static androidx.compose.foundation.layout.RowColumnMeasurePolicy columnMeasure(Object arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) { return androidx.compose.foundation.layout.RowColumnMeasurePolicy.column(arrangement, alignment); }
    public static androidx.compose.foundation.layout.RowColumnMeasurePolicy columnMeasurePolicy(Object arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) { return androidx.compose.foundation.layout.RowColumnMeasurePolicy.column(arrangement, alignment); }
}
