// Stand-in: androidx.compose.ui.unit.Density under an invented name (one type with it).
package app.metrics;

public interface ScreenDensity extends unit.ScreenDensity {
}
