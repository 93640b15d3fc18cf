/*
 * Routes scroll and fling deltas into the offset of swipeState. g0 drags with leftover positive f
 * deltas while the offset is above 0, and r0 drags with negative ones until the offset reaches
 * maxOffset. Each records its direction in lastDirection, which the fling handler m then uses.
 */
package app.ui;

public final class SwipeConnection implements m1.a_2 {
    /**
     * Set to -1 by g0 and to 1 by r0, then read by settle in m and reset to 0.
     */
    public float lastDirection;
    public final SwipeState swipeState;

    public SwipeConnection(SwipeState swipeState) {
        this.swipeState = swipeState;
    }

    @Override
    public final long g0(long consumed, long available, int source) {
        if (l1.c_2.s(source, 1) && !(b1.c_2.f(available) <= 0.0F)) {
            SwipeState swipeState = this.swipeState;
            if (!(swipeState.offset.h() <= 0.0F)) {
                this.lastDirection = -1.0F;
                // drag receives the negated delta and its result is negated back. For example, an
                // available value of 30 calls drag(-30), and a return of -30 reports 30 consumed.
                return p4.a_2.c(0.0F, -swipeState.drag(-b1.c_2.f(available)));
            }
        }
        return 0L;
    }

    @Override
    public final Object m(long velocity, kotlin.coroutines.Continuation continuation) {
        SwipeState swipeState = this.swipeState;
        float offsetValue = swipeState.offset.h();
        J0.e0_2 maxOffset = swipeState.maxOffset;
        J0.e0_2 offset = swipeState.offset;
        // settle runs, with the negated velocity, only while the offset is strictly between 0 and
        // maxOffset, and the whole velocity is then reported consumed.
        if (!(offsetValue <= 0.0F) && !(offset.h() >= maxOffset.h())) {
            swipeState.settle(-O1.o_2.c(velocity), this.lastDirection);
            this.lastDirection = 0.0F;
            return new O1.o_2(velocity);
        }
        // At either end there is no settling. isOpen is only brought in line with the end reached,
        // and no velocity is consumed.
        if (offset.h() >= maxOffset.h() && !swipeState.isOpen()) {
            swipeState.setOpen(true);
        }
        if (offset.h() <= 0.0F && swipeState.isOpen()) {
            swipeState.setOpen(false);
        }
        return new O1.o_2(0L);
    }

    @Override
    public final long r0(int source, long available) {
        if (l1.c_2.s(source, 1) && !(b1.c_2.f(available) >= 0.0F)) {
            SwipeState swipeState = this.swipeState;
            if (!(swipeState.offset.h() >= swipeState.maxOffset.h())) {
                this.lastDirection = 1.0F;
                // Same delta handling as in g0, but for negative f deltas while the offset is
                // below maxOffset.
                return p4.a_2.c(0.0F, -swipeState.drag(-b1.c_2.f(available)));
            }
        }
        return 0L;
    }
}
