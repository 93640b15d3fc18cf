// Stand-in: the compiled tail of androidx.compose.ui.graphics.drawscope's withTransform under an
// invented name: restoreState undoes the canvas save and puts the size back.
package canvas;

public final class DrawState {
    private DrawState() { }

    public static void restoreState(context.DrawContext drawContext, long size) {
        drawContext.getCanvas().restore();
        drawContext.setSize(size);
    }
}
