// Stand-in: androidx.compose.ui.graphics.drawscope.CanvasDrawScope under an invented name: its size
// and its draw context. Nothing is drawn.
package drawing;

public abstract class CanvasDrawScope implements androidx.compose.ui.graphics.drawscope.DrawScope {
    public context.DrawContext drawContext;
}
