/*
 * Builds a table that turns each Renewal.Step ordinal into a fixed case number: NONE is 1,
 * TAKE_BACK 2 and RESEAL 3. A constant missing at run time is skipped, and unlisted ones stay 0.
 */
package app.sync;

import im.amika.core.Renewal;

public abstract class RenewalSwitchMap {
    public static final int[] $SwitchMap$im$amika$core$Renewal$Step;

    static {
        int[] iArr = new int[Renewal.Step.values().length];
        try {
            iArr[Renewal.Step.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Renewal.Step.TAKE_BACK.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Renewal.Step.RESEAL.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$im$amika$core$Renewal$Step = iArr;
    }
}
