// Stand-in: the end of androidx.compose.ui.graphics.drawscope's withTransform under an invented
// name: restores the canvas and the saved size.
package canvas;

public final class DrawState {
    private DrawState() { }

    public static void restoreState(context.DrawContext drawContext, long size) {
        drawContext.getCanvas().restore();
        drawContext.setSize(size);
    }
}
