// Stand-in: androidx.compose.foundation.layout.RowMeasurePolicy under a short or invented name (one
// type).
package m0;

public interface U_2 extends UiLayout.MeasurePolicy {
}
