// Stand-in: androidx.compose.foundation.layout.RowMeasurePolicy under a short or invented name (one
// type).
package LayoutKt;

public interface RowMeasurePolicy extends layout.RowMeasurePolicy {
}
