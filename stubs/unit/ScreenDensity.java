// Stand-in: androidx.compose.ui.unit.Density under an invented name (one type with it).
package unit;

public interface ScreenDensity extends unit.Density {
}
