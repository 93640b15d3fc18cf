// Stand-in: androidx.compose.ui.graphics.Brush under a short or invented name (one type with it).
package graphics;

public abstract class Brush extends c1.Q_2 {
    protected Brush() { }
}
