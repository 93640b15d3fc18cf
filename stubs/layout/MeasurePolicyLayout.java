// Stand-in: androidx.compose.ui.layout.MeasurePolicy under an invented name (one type with r1.F_2).
package layout;

public interface MeasurePolicyLayout extends layout.MeasurePolicy {
}
