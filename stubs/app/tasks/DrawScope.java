// Stand-in: androidx.compose.ui.graphics.drawscope.DrawScope under an invented name (one type with
// e1.d_2: d = size, b0 = center, both packed; getDrawContext = H); drawLine$default = drawLine in
// compiled form. Nothing is drawn.
package app.tasks;

public interface DrawScope extends e1.d_2 {
    default context.DrawContext getDrawContext() { return H(); }

    static void drawLine$default(DrawScope scope, long color, long start, long end, float strokeWidth, int defaults) { }
}
