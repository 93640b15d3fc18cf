// Stand-in: the measure policies and boxes of androidx.compose.foundation.layout (Row, Column, Box)
// under invented names.
package boxes;

public final class RowColumnPolicies {
    private RowColumnPolicies() { }
    public static androidx.compose.foundation.layout.RowColumnMeasurePolicy measurePolicy(Object alignment, boolean propagateMinConstraints) { return androidx.compose.foundation.layout.RowColumnMeasurePolicy.box(alignment, propagateMinConstraints); }
    public static void box(Object modifier, androidx.compose.runtime.Composer composer, int changed) { m0.q_2.a(modifier, composer, changed); }
}
