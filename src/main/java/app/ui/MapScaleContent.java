/*
 * Re-runs IconsKt.coloredIcon with a captured index and two long values when called again with a
 * composer, passing its stored changed flags after adjustment.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

import compose.Composer;
import compose.Composables;

import kotlin.Unit;

public final class MapScaleContent implements Function2 {
    public final int $index;
    public final long $start;
    public final int $changed;
    public final long $end;

    public MapScaleContent(int index, int changed, long start, long end) {
        this.$index = index;
        this.$start = start;
        this.$end = end;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object arg, Object changedArg) {
        Composer composer = (Composer) arg;
        // Bit 0 is set on the stored flags before Composables.updateChangedFlags adjusts them.
        int flags = Composables.updateChangedFlags(this.$changed | 1);
        long start = this.$start;
        long end = this.$end;
        IconsKt.coloredIcon(this.$index, start, end, composer, flags);
        return Unit.INSTANCE;
    }
}
