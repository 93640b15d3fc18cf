// Stand-in: androidx.compose.foundation.layout.RowMeasurePolicy under a short or invented name (one
// type).
package layout;

public interface RowMeasurePolicy extends m0.U_2 {
}
