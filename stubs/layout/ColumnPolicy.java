// Stand-in: androidx.compose.foundation.layout.ColumnMeasurePolicy under a short or invented name
// (one type).
package layout;

public interface ColumnPolicy extends LayoutKt.ColumnMeasurePolicy {
}
