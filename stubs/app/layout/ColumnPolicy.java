// Stand-in: androidx.compose.foundation.layout.ColumnMeasurePolicy under a short or invented name
// (one type).
package app.layout;

public interface ColumnPolicy extends layout.ColumnPolicy {
}
