/*
 * Animation-step callback: each call takes a progress fraction and writes the matching in-between
 * values into two Compose states, a float into sizeState and a packed Offset into timeState.
 */
package app.ui;

import kotlin.Unit;
import geometry.Offset;

public final class AnimatedSizeUpdate implements kotlin.jvm.functions.Function2<Float, Float, Unit> {
    public final float startSize;
    public final float endSize;
    public final long startTime;
    public final long endTime;
    public final androidx.compose.runtime.MutableFloatState sizeState;
    public final androidx.compose.runtime.MutableState timeState;

    public AnimatedSizeUpdate(float startSize, float endSize, long startTime, long endTime, androidx.compose.runtime.MutableFloatState sizeState, androidx.compose.runtime.MutableState timeState) {
        this.startSize = startSize;
        this.endSize = endSize;
        this.startTime = startTime;
        this.endTime = endTime;
        this.sizeState = sizeState;
        this.timeState = timeState;
    }

    @Override
    public final Unit invoke(Float arg0, Float arg1) {
        float progress = arg0;
        // Linear interpolation with no clamping, so progress outside 0..1 extrapolates; for
        // example startSize 10, endSize 20 and progress 0.25 give 12.5. The second argument is
        // never read, and a null first argument throws on unboxing.
        sizeState.setFloatValue(startSize + (endSize - startSize) * progress);
        // Interpolates between the two packed offsets.
        long newTime = Offset.plus(startTime, Offset.times(progress, Offset.minus(endTime, startTime)));
        timeState.setValue(new Offset(newTime));
        return Unit.INSTANCE;
    }
}
