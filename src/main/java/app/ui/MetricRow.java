/*
 * Holds the meter's count, weight and packed color, so a later two-argument call can draw it
 * again.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Deferred call to LevelMeter that replays the captured arguments.
 */
public final class MetricRow implements Function2 {
    public final int count;
    public final float weight;
    public final long color;
    public final int changedFlags;

    public MetricRow(int count, float weight, long color, int changedFlags) {
        this.count = count;
        this.weight = weight;
        this.color = color;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        J0.p_2 composer = (J0.p_2) p1;
        ((Integer) p2).intValue();
        int changedFlags = J0.d_2.d0(this.changedFlags | 1);
        // The color was captured as a packed long and is rebuilt with Color.fromPacked, so the
        // meter gets the same value.
        ComposeScreens.LevelMeter(this.count, this.weight, androidx.compose.ui.graphics.Color.fromPacked(this.color));
        return Unit.INSTANCE;
    }
}
