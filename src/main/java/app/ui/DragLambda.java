/*
 * Gesture callback for a paged, zoomable viewer. It takes a pan delta and a zoom factor and does
 * nothing if either holds NaN. Otherwise it updates scale within bounds 1 and 5. Above a scale of
 * 1.02 the delta moves the shared offset. Below it, the horizontal part feeds dragX for page
 * swiping, unless the move is mostly vertical and no drag has started. The scale, offset, dragX
 * and pageIndex holders are shared with whoever created this callback.
 */
package app.ui;

import java.util.List;

public final class DragLambda implements m4.g_2 {
    public final List pages;
    public final J0.b0_2 scale;
    public final J0.b0_2 offset;
    public final J0.b0_2 dragX;
    public final J0.b0_2 pageIndex;

    public DragLambda(List pages, J0.b0_2 scale, J0.b0_2 offset, J0.b0_2 dragX, J0.b0_2 pageIndex) {
        this.pages = pages;
        this.scale = scale;
        this.offset = offset;
        this.dragX = dragX;
        this.pageIndex = pageIndex;
    }

    @Override
    public final Object i(Object o, Object o1, Object o2, Object o3) {
        b1.c_2 pan = (b1.c_2) o1;
        float zoom = (Float) o2;
        // A NaN zoom or a NaN in either delta component returns with no state changed.
        if (!Float.isNaN(zoom) && !Float.isNaN(b1.c_2.e(pan.a))) {
            long delta = pan.a;
            if (!Float.isNaN(b1.c_2.f(delta))) {
                J0.b0_2 scale = this.scale;
                // A zoom of exactly 1 leaves scale untouched; any other factor multiplies the
                // current scale, passed with bounds 1.0 and 5.0.
                if (zoom != 1.0F) {
                    scale.setValue(l1.c_2.m(((Number) scale.getValue()).floatValue() * zoom, 1.0F, 5.0F));
                }
                float currentScale = ((Number) scale.getValue()).floatValue();
                J0.b0_2 offset = this.offset;
                // The 1.02 threshold leaves a small margin above the minimum scale before panning
                // takes over from paging.
                if (currentScale > 1.02F) {
                    // Zoomed in: pan the image.
                    long moved = b1.c_2.i(ShotViewer.getOffset(offset), delta);
                    offset.setValue(new b1.c_2(moved));
                } else {
                    float absX = Math.abs(b1.c_2.e(delta));
                    float absY = Math.abs(b1.c_2.f(delta));
                    J0.b0_2 dragX = this.dragX;
                    // Near scale 1, a move whose horizontal size is not larger than its vertical
                    // size still moves the offset, but only while dragX is exactly 0. Once a drag
                    // has started, every move feeds dragX.
                    if (!(absX > absY) && ((Number) dragX.getValue()).floatValue() == 0.0F) {
                        long moved = b1.c_2.i(ShotViewer.getOffset(offset), delta);
                        offset.setValue(new b1.c_2(moved));
                    } else {
                        float dx = b1.c_2.e(delta);
                        J0.S0_2 pageIndex = this.pageIndex;
                        // Dragging past the first or last page is damped.
                        boolean atEdge = (dx > 0.0F && ((Number) pageIndex.getValue()).intValue() == 0)
                                || (b1.c_2.e(delta) < 0.0F && ((Number) pageIndex.getValue()).intValue() == this.pages.size() - 1);
                        float currentDrag = ((Number) dragX.getValue()).floatValue();
                        float step = b1.c_2.e(delta);
                        // Past the first or last page only a third of the step is added. For
                        // example, a step of 30 to the right on page 0 adds 10, while on a middle
                        // page it adds 30.
                        dragX.setValue(currentDrag + (atEdge ? step / 3.0F : step));
                    }
                }
            }
        }
        return Z3.p_2.a;
    }
}
