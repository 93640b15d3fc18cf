/*
 * Table mapping Lifecycle.Event ordinals to switch case numbers: ON_STOP 1, ON_START 2, ON_RESUME
 * 3, ON_PAUSE 4, and 0 for any other event.
 */
package app.sync;

public abstract class LifecycleEventMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] values = new int[androidx.lifecycle.Lifecycle.Event.values().length];
        // Each entry has its own try, so an event constant missing at run time leaves its slot 0
        // instead of failing class setup.
        try {
            values[androidx.lifecycle.Lifecycle.Event.ON_STOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[androidx.lifecycle.Lifecycle.Event.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            values[androidx.lifecycle.Lifecycle.Event.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            values[androidx.lifecycle.Lifecycle.Event.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = values;
    }
}
