/*
 * Lifecycle observer whose behavior is chosen by kind, with its four object slots cast per kind.
 * Kind 0 ties the passcode lock to the app leaving and returning. On stop it records when the app
 * went away, saves keys and clears typing. On start it decides whether that absence counts as away
 * and calls live.wake(). Any other kind registers a sensor listener on the event with ordinal 2
 * and unregisters it on ordinal 3. A shared BooleanRef tracks whether the listener is registered.
 */
package app.sync;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import im.amika.MainActivity;

public final class LifecycleEventHandler implements androidx.lifecycle.t_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public LifecycleEventHandler(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void g(androidx.lifecycle.v_2 owner, androidx.lifecycle.n_2 event) {
        switch (this.kind) {
            case 0: {
                Context ctx = (Context) this.first;
                final PasscodeController recorder = (PasscodeController) this.second;
                ChatSync store = (ChatSync) this.third;
                J0.b0_2 backgroundMs = (J0.b0_2) this.fourth;
                switch (event) {
                    case ON_STOP: {
                        boolean activityChanging = false;
                        // A context that isn't an Activity counts as not changing configuration,
                        // so it takes the normal stop path.
                        Activity activityCtx = (ctx instanceof Activity) ? (Activity) ctx : null;
                        if (activityCtx == null) {
                            activityChanging = false;
                        } else {
                            activityChanging = activityCtx.isChangingConfigurations();
                        }
                        if (activityChanging) {
                            // Configuration change: the lock state is left as it is.
                        } else if (MainActivity.resultLaunches > 0) {
                            backgroundMs.setValue(System.currentTimeMillis());
                        } else {
                            // Otherwise the controller is marked away at once with the current
                            // time.
                            recorder.markAway(System.currentTimeMillis());
                        }
                        // Keys are saved and typing cleared on every stop, including configuration
                        // changes.
                        store.persistKeys();
                        store.clearAllTyping();
                        return;
                    }
                    case ON_START: {
                        long bg = ((Number) backgroundMs.getValue()).longValue();
                        // A bg of 0 means nothing was parked. If the time was parked at 1,000,000
                        // ms and the app starts at 1,070,000 ms, then 70,000 > 60,000, so markAway
                        // gets the parked time; a start at 1,050,000 ms would not mark it.
                        if (bg != 0L && System.currentTimeMillis() - bg > 60_000L) {
                            recorder.markAway(((Number) backgroundMs.getValue()).longValue());
                        }
                        // Reset so that a later start can't reuse an old stop time.
                        backgroundMs.setValue(0L);
                        // onResume and live.wake run on every start, whether or not markAway was
                        // called.
                        recorder.onResume();
                        store.live.wake();
                        return;
                    }
                    default:
                        return;
                }
            }
            default: {
                kotlin.jvm.internal.Ref.BooleanRef registered = (kotlin.jvm.internal.Ref.BooleanRef) this.first;
                android.hardware.SensorEventListener listener = (android.hardware.SensorEventListener) this.fourth;
                SensorManager sensorManager = (SensorManager) this.third;
                switch (event.ordinal()) {
                    case 2:
                        // registered.element records whether registration succeeded, so repeated events
                        // never register twice.
                        if (!registered.element) {
                            Sensor s = (Sensor) this.second;
                            // A null sensor is never registered, so element stays false.
                            if (s != null) {
                                // A failed registration leaves element false, so the next
                                // ordinal-2 event tries again.
                                registered.element = sensorManager.registerListener(listener, s, 2);
                            }
                        }
                        break;
                    case 3:
                        if (registered.element) {
                            if (sensorManager != null) {
                                sensorManager.unregisterListener(listener);
                            }
                            // element is cleared even when sensorManager is null, so the next
                            // ordinal-2 event attempts registration afresh.
                            registered.element = false;
                        }
                        break;
                    default:
                        break;
                }
                return;
            }
        }
    }
}
