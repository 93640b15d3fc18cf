// Stand-in: androidx.compose.foundation.layout.ColumnMeasurePolicy under a short or invented name
// (one type).
package LayoutKt;

public interface ColumnMeasurePolicy extends layout.ColumnMeasurePolicy {
}
