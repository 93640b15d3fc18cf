/*
 * Maps each Scheduling.Day constant's ordinal to a case number for switch statements: TODAY 1,
 * TOMORROW 2, OTHER 3.
 */
package app.ui;

import im.amika.core.Scheduling;

public abstract class SchedulingDayOrdinals {
    public static final int[] $SwitchMap$im$amika$core$Scheduling$Day;

    static {
        int[] ordinals = new int[Scheduling.Day.values().length];
        // A constant missing at runtime is skipped, and its slot stays 0.
        try {
            ordinals[Scheduling.Day.TODAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Scheduling.Day.TOMORROW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Scheduling.Day.OTHER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$im$amika$core$Scheduling$Day = ordinals;
    }
}
