// Stand-in: androidx.compose.ui.graphics.Shape under an invented name that the code gives the
// rectangle shape (one type with it; every shape implements all the names).
package graphics;

public interface Brush extends c1.L_2 {
}
