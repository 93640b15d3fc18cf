/*
 * Maps each Docs.Look ordinal to a switch branch number: 1 for pdf, 2 for picture and 0 for any
 * other look. A NoSuchFieldError for a missing constant leaves that slot at 0.
 */
package app.sync;

import im.amika.core.Docs;

/** Номера веток для switch по {@link Docs.Look}. */
public abstract class LookSwitchMap {
    public static final int[] $SwitchMap$im$amika$core$Docs$Look;

    static {
        int[] map = new int[Docs.Look.values().length];
        try {
            map[Docs.Look.pdf.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[Docs.Look.picture.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$im$amika$core$Docs$Look = map;
    }
}
