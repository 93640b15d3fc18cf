/*
 * Cleanup half of a disposable effect. dispose first detaches sensorObserver through
 * lifecycleOwner, then unregisters sensorListener only while the flag is set. The flag is a
 * Ref.BooleanRef handed in at construction, so writes made through any other reference to it are
 * visible here.
 */
package app.ui;

import android.hardware.SensorManager;
import androidx.compose.runtime.DisposableEffectResult;
import kotlin.jvm.internal.Ref;

// При dispose снимает наблюдателя с lifecycle и, если слушатель датчика
// зарегистрирован, отписывает его от SensorManager.
public final class SensorRegistration implements DisposableEffectResult {
    public final androidx.lifecycle.v_2 lifecycleOwner;
    public final app.sync.LifecycleEventHandler sensorObserver;
    public final Ref.BooleanRef registration;
    public final SensorManager sensorManager;
    public final app.sync.SensorListener sensorListener;

    public SensorRegistration(androidx.lifecycle.v_2 lifecycleOwner, app.sync.LifecycleEventHandler sensorObserver, Ref.BooleanRef registration, SensorManager sensorManager, app.sync.SensorListener sensorListener) {
        this.lifecycleOwner = lifecycleOwner;
        this.sensorObserver = sensorObserver;
        this.registration = registration;
        this.sensorManager = sensorManager;
        this.sensorListener = sensorListener;
    }

    @Override
    public final void dispose() {
        this.lifecycleOwner.h().f(this.sensorObserver);
        Ref.BooleanRef registered = this.registration;
        app.sync.SensorListener callback = this.sensorListener;
        // Clearing the flag after the first unregister makes a repeated dispose skip the
        // unregister.
        if (registered.element) {
            SensorManager manager = this.sensorManager;
            // A null manager skips the unregister call, but the flag is still cleared.
            if (manager != null) {
                manager.unregisterListener(callback);
            }
            registered.element = false;
        }
    }
}
