/*
 * A callback that, when run, clears isScrolling and records two things from the list state:
 * whether the item extends past the middle of the width, and its offset. It then launches
 * ProgressAnimator in coroutineScope with all the captured layout values and returns without
 * waiting for it.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LayoutMeasureEffect implements Function0 {
    public final float itemWidth;
    public final J0.b0_2 isScrolling;
    public final float maxDistance;
    public final g0.e_2 lazyListState;
    public final boolean reverseLayout;
    public final J0.b0_2 isCentered;
    public final float spacing;
    public final long sizeInfo;
    public final J0.b0_2 centerOffset;
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    public final float leadingOffset;
    public final float trailingOffset;

    public LayoutMeasureEffect(
            g0.e_2 lazyListState,
            float itemWidth,
            long sizeInfo,
            kotlinx.coroutines.CoroutineScope coroutineScope,
            J0.b0_2 isScrolling,
            J0.b0_2 isCentered,
            J0.b0_2 centerOffset,
            float leadingOffset,
            float trailingOffset,
            float spacing,
            boolean reverseLayout,
            float maxDistance
    ) {
        this.lazyListState = lazyListState;
        this.itemWidth = itemWidth;
        this.sizeInfo = sizeInfo;
        this.coroutineScope = coroutineScope;
        this.isScrolling = isScrolling;
        this.isCentered = isCentered;
        this.centerOffset = centerOffset;
        this.leadingOffset = leadingOffset;
        this.trailingOffset = trailingOffset;
        this.spacing = spacing;
        this.reverseLayout = reverseLayout;
        this.maxDistance = maxDistance;
    }

    @Override
    public final Object invoke() {
        this.isScrolling.setValue(false);
        g0.e_2 listState = this.lazyListState;
        // Whether the item's center lies past the middle of the available width
        boolean center = b1.c_2.e(
                ((b1.c_2) listState.d()).a
        ) + this.itemWidth / 2.0F
                > (int) (this.sizeInfo >> 32) / 2.0F;
        // Example: if the high 32 bits of sizeInfo are 1080, the threshold is 540. A b1.c_2.e
        // value of 500 with an itemWidth of 100 gives 550, so isCentered becomes true.
        this.isCentered.setValue(center);
        // listState.d() is read again here, so this offset and the centering test above come from
        // two separate reads.
        this.centerOffset.setValue(b1.c_2.f(((b1.c_2) listState.d()).a));
        // w4.x_2.r launches the work and returns at once. The lambda ignores its scope parameter s
        // and passes its continuation on. All captured fields are final, so the animator gets the
        // values given to the constructor.
        w4.x_2.r(this.coroutineScope, null, 0, (kotlin.jvm.functions.Function2) (s, c) -> ProgressAnimatorKt.ProgressAnimator(
                listState, this.sizeInfo, this.itemWidth, this.leadingOffset,
                this.trailingOffset, this.isCentered,
                this.centerOffset, this.spacing, this.reverseLayout,
                this.maxDistance, (kotlin.coroutines.Continuation) c
        ), 3);
        return Unit.INSTANCE;
    }
}
