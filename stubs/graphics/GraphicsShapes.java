// Stand-in: androidx.compose.ui.graphics' colours and shapes under invented names (colours packed as
// the Java face passes them).
package graphics;

public final class GraphicsShapes {
    private GraphicsShapes() { }
    public static final app.graphics.GraphicsShape rectangle = c1.M_2.a;
}
