// Stand-in: androidx.compose.ui.graphics.Shape under a short or invented name (one type with it;
// every shape implements all the names).
package app.graphics;

public interface GraphicsShape extends graphics.GraphicsShape {
}
