// Stand-in: androidx.compose.foundation.layout.RowMeasurePolicy under a short or invented name (one
// type).
package app.layout;

public interface RowPolicy extends layout.RowPolicy {
}
