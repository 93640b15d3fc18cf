// Stand-in: androidx.compose.foundation.layout.RowMeasurePolicy under a short or invented name (one
// type).
package layout;

public interface RowPolicy extends LayoutKt.RowMeasurePolicy {
}
