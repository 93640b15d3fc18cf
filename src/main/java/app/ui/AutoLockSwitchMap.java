/*
 * Builds a table from each Passcode.AutoLock constant's ordinal to case numbers 1 to 4, so
 * switches can branch on plain ints.
 */
package app.ui;

import im.amika.core.Passcode;

// Ordinal lookup table for switches over Passcode.AutoLock.
public abstract class AutoLockSwitchMap {
    public static final int[] $SwitchMap$im$amika$core$Passcode$AutoLock;

    static {
        // The table is sized by values().length, so any constant not listed below keeps 0, which
        // matches no case.
        int[] map = new int[Passcode.AutoLock.values().length];
        // Each assignment has its own catch, so a constant missing at run time only leaves its
        // slot at 0.
        try {
            map[Passcode.AutoLock.Immediately.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[Passcode.AutoLock.Minute.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[Passcode.AutoLock.FiveMinutes.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[Passcode.AutoLock.Hour.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$im$amika$core$Passcode$AutoLock = map;
    }
}
