// Stand-in: androidx.compose.ui.graphics.drawscope.DrawContext under an invented name: the size
// drawn into (packed), the canvas and the transform. Nothing is drawn.
package context;

public class DrawContext {
    public long size;
    public Object transform;
    private final androidx.compose.ui.graphics.AndroidCanvas canvas = new androidx.compose.ui.graphics.AndroidCanvas();

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public androidx.compose.ui.graphics.AndroidCanvas getCanvas() {
        return canvas;
    }
}
