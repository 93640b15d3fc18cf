// Stand-in: androidx.compose.foundation.layout.ColumnMeasurePolicy under a short or invented name
// (one type).
package m0;

public interface v_2 extends UiLayout.MeasurePolicy {
}
