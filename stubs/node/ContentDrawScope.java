// Stand-in: androidx.compose.ui.node.LayoutNodeDrawScope (the ContentDrawScope a drawWithContent
// block gets) under an invented name: canvasScope = its CanvasDrawScope, drawContent = the
// content's own drawing. No block runs here (nothing is drawn).
package node;

public abstract class ContentDrawScope implements app.tasks.DrawScope {
    public drawing.CanvasDrawScope canvasScope;

    public abstract void drawContent();
}
