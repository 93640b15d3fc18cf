/*
 * Recomputes the swipe's maximum offset each time a pointer change arrives. The value is derived
 * from the change's position, the stored maxOffset and the stored offset. It is written into the
 * SwipeState only when it differs from the current maximum, and the current offset is adjusted
 * only while no swipe animation is active.
 */
package app.ui;

public final class ScrollOffsetUpdater implements m4.c_2 {
    public final SwipeState swipeState;
    public final int maxOffset;
    public final float offset;



    public ScrollOffsetUpdater(SwipeState swipeState, int maxOffset, float offset) {
        this.swipeState = swipeState;
        this.maxOffset = maxOffset;
        this.offset = offset;
    }





    @Override
    public final Object invoke(Object pointerInputChange) {
        r1.p_2 pointerInputChange2 = (r1.p_2) pointerInputChange;
        n4.j_2.f(pointerInputChange2, "it");
        long position = pointerInputChange2.h(0L);
        float newMaxOffset = l1.c_2.h(b1.c_2.f(position) - this.maxOffset - this.offset, 0.0F);
        SwipeState swipeState = this.swipeState;
        J0.e0_2 maxOffsetState = swipeState.maxOffset;
        // Equal values are skipped, so the offset is left untouched when the maximum has not
        // changed.
        if (newMaxOffset != maxOffsetState.h()) {
            maxOffsetState.i(newMaxOffset);
            kotlinx.coroutines.Job job = swipeState.job;
            // Only adjust the offset while no animation is running
            if (job == null || !job.isActive()) {
                // While open, the offset follows the new maximum so the swipe stays at its open
                // position. While closed, the current offset is passed through l1.c_2.j together
                // with the new maximum.
                float target = swipeState.isOpen() ? newMaxOffset : l1.c_2.j(swipeState.offset.h(), newMaxOffset);
                swipeState.offset.i(target);
            }
        }
        return Z3.p_2.a;
    }
}
