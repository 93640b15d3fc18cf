// Stand-in: androidx.compose.ui.graphics.drawscope.DrawScope under an invented name (one type with
// its short name e1.d_2); drawLine$default = drawLine in compiled form. Nothing is drawn.
package app.tasks;

public interface DrawScope extends e1.d_2 {
    static void drawLine$default(DrawScope scope, long color, long start, long end, float strokeWidth, int defaults) { }
}
