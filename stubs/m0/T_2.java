// Stand-in: androidx.compose.foundation.layout.RowKt under its short name: a = rowMeasurePolicy.
package m0;

public final class T_2 {
    private T_2() { }
    public static androidx.compose.foundation.layout.RowColumnMeasurePolicy a(Object arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) { return androidx.compose.foundation.layout.RowColumnMeasurePolicy.row(arrangement, alignment); }
}
