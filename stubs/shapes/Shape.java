// Stand-in: androidx.compose.ui.graphics.Shape under a short or invented name (one type with it;
// every shape implements all the names).
package shapes;

public interface Shape extends graphics.Brush {
}
