// Stand-in: androidx.compose.ui.graphics.drawscope.DrawScope under an invented name (one type with
// e1.d_2: d = size, b0 = center, both packed; getDrawContext = H).
package app.tasks;

public interface DrawScope extends e1.d_2 {
    default context.DrawContext getDrawContext() { return H(); }
}
