// Stand-in: androidx.compose.ui.graphics.drawscope.DrawContext under an invented name (one type with
// A.d0_2, its last name): the canvas, the transform and the size (packed) a draw block works on.
package context;

public class DrawContext {
    public final R3.p_2 transform = new R3.p_2();
    public long size;
    private final androidx.compose.ui.graphics.AndroidCanvas canvas = new androidx.compose.ui.graphics.AndroidCanvas();

    public final androidx.compose.ui.graphics.AndroidCanvas getCanvas() { return canvas; }
    public final long getSize() { return size; }
    public final void setSize(long size) { this.size = size; }
}
