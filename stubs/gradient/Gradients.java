// Stand-in: androidx.compose.ui.graphics' gradients under an invented name.
package gradient;

public final class Gradients {
    private Gradients() { }
    public static androidx.compose.ui.graphics.GradientBrush vertical(java.util.List colors) { return E3.f_2.z(colors); }
}
