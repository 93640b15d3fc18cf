// Stand-in: androidx.compose.foundation.layout.ColumnMeasurePolicy under a short or invented name
// (one type).
package layout;

public interface ColumnMeasurePolicy extends m0.v_2 {
}
