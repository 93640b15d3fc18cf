// Stand-in: androidx.compose.ui.layout.MeasurePolicy under an invented name (one type with r1.F_2).
package app.measure;

public interface MeasurePolicyLayout extends layout.MeasurePolicyLayout {
}
