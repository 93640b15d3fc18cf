// Stand-in: androidx.compose.foundation.layout.ColumnKt under its short name: a =
// columnMeasurePolicy.
package m0;

public final class u_2 {
    private u_2() { }
    public static androidx.compose.foundation.layout.RowColumnMeasurePolicy a(Object arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) { return androidx.compose.foundation.layout.RowColumnMeasurePolicy.column(arrangement, alignment); }
}
