/*
 * Builds a lookup table indexed by androidx.lifecycle.n_2 ordinals once, at class load, and
 * exposes it through $SwitchMap$app$ui$PanelKind.
 */
package app.ui;

public abstract class EnumSwitchMaps {
    /**
     * Maps ON_STOP to 1 and ON_START to 2; every other ordinal stays 0.
     */
    public static final int[] $SwitchMap$app$ui$PanelKind;

    static {
        // The panel table is filled but discarded; the lifecycle event table is the one published.
        int[] kinds = new int[MediaType.values().length];
        try {
            kinds[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            MediaType kind = MediaType.EMOJI;
            kinds[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            MediaType kind = MediaType.EMOJI;
            kinds[0] = 3;
        } catch (NoSuchFieldError e) {}
        int[] events = new int[androidx.lifecycle.n_2.values().length];
        // Each write sits in its own try, so a NoSuchFieldError leaves only that slot at 0.
        try {
            events[androidx.lifecycle.n_2.ON_STOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            events[androidx.lifecycle.n_2.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui$PanelKind = events;
    }
}
