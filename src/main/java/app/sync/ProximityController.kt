/*
 * Keeps several unrelated setups in five Any? fields, and which setup is used depends on which of
 * four constructors runs. Each method casts the fields back to the types its constructor stored.
 * With the Context constructor, acquire takes an optional wake lock and registers a
 * ProximityListener, and release undoes both. The listener field also serves as the guard that
 * makes a second acquire a no-op until release. notifyFailure and reportSignInFailure read what
 * the first constructor stored.
 */
package app.sync

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.os.PowerManager
import android.util.Range
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import p0.S_2
import r0.D_2

/**
 * Holds a screen-off wake lock and a proximity sensor listener while audio plays at the ear.
 */
class ProximityController {
    val powerManager: Any?
    val sensorManager: Any?
    val sensor: Any?
    var listener: Any? = null
    var wakeLock: Any? = null
    var active = false

    /**
     * Stores manager in listener, client in powerManager and key in sensorManager, where the two
     * failure methods below read them back.
     */
    constructor(manager: X2.d_2, client: W2.a_2, key: X2.a_2) {
        listener = manager
        sensor = null
        wakeLock = null
        active = false
        powerManager = client
        sensorManager = key
    }

    /**
     * sensor is null when the device has no proximity sensor, and acquire then skips registration.
     */
    constructor(context: Context) {
        powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        val sensors = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        sensorManager = sensors
        sensor = sensors.getDefaultSensor(Sensor.TYPE_PROXIMITY)
    }

    /**
     * index and offset are kept as Compose snapshot states in sensorManager and sensor.
     */
    constructor(index: Int, offset: Float, owner: D_2) {
        powerManager = owner
        sensorManager = mutableIntStateOf(index)
        sensor = mutableFloatStateOf(offset)
        listener = S_2(index, 30, 100)
    }

    /**
     * Camera setup: the chosen zoom implementation goes into wakeLock, and the state built from it
     * goes into sensorManager.
     */
    constructor(control: t.i_2, characteristics: u.n_2) {
        active = false
        listener = t.i0_2(this)
        powerManager = control
        var range: Range<*>? = null
        if (Build.VERSION.SDK_INT >= 30) {
            try {
                // An AssertionError from this lookup is swallowed, which leaves range null.
                range = characteristics.a(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE) as Range<*>?
            } catch (e: AssertionError) {
            }
        }
        // The zoom-ratio implementation is only used when the camera reports a ratio range.
        val zoom: t.j0_2 = if (range != null) t.b_2(characteristics) else k0.b_2(14, characteristics)
        wakeLock = zoom
        val zoomState = b1.b_2(zoom.u(), zoom.C())
        sensorManager = zoomState
        zoomState.g()
        sensor = androidx.lifecycle.E_2(I.a_2(zoomState.d(), zoomState.b(), zoomState.c(), zoomState.a()))
        control.d(listener as t.i0_2)
    }

    /**
     * Takes a 30 min screen-off wake lock and starts listening to the proximity sensor; [onFar]
     * hears whether the phone is now held at the ear.
     */
    fun acquire(onFar: (Boolean) -> Any?) {
        val pm = powerManager as PowerManager
        // A stored listener means acquire already ran, and only release clears it.
        if ((listener as ProximityListener?) != null) return
        try {
            val lvl = PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK
            // When this wake lock level is not supported, only the sensor listener is set up.
            if (pm.isWakeLockLevelSupported(lvl)) {
                @Suppress("DEPRECATION")
                wakeLock = pm.newWakeLock(lvl, "amika:ear").apply {
                    // The lock is not reference-counted, so the single release in release() frees
                    // it. The timeout is 30 × 60,000 = 1,800,000 ms.
                    setReferenceCounted(false); acquire(30 * 60_000L)
                }
            }
        } catch (t: Throwable) {}
        val l = ProximityListener(this, 0, onFar)
        listener = l
        // The listener is stored even when there is no sensor, so acquire stays a no-op until
        // release.
        val s = sensor as Sensor?
        if (s != null) {
            (sensorManager as SensorManager).registerListener(l, s, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    /**
     * Requires the first constructor, because listener is cast to its manager type.
     */
    fun notifyFailure(result: V2.a_2) {
        (listener as X2.d_2).m.post(H.f_2(8, this, result, false))
    }

    /** Disconnects the client of this key after a failed sign-in and reports the result. */
    fun reportSignInFailure(result: V2.a_2) {
        // If there is no connection for the stored key, the method returns without logging or
        // reporting.
        val connection = (listener as X2.d_2).j.get(sensorManager as X2.a_2) as X2.k_2? ?: return
        Y2.o_2.a(connection.l.m)
        val client = connection.c
        client.d("onSignInFailed for ${client.javaClass.name} with $result")
        connection.o(result, null)
    }

    /** Unregisters the sensor listener and releases the wake lock. */
    fun release() {
        // Each step ignores its own errors, so the later steps still run.
        val registered = listener as ProximityListener?
        if (registered != null) {
            try {
                (sensorManager as SensorManager).unregisterListener(registered)
            } catch (t: Throwable) {}
        }
        // Clearing the listener lets acquire run again. A second release finds both fields null
        // and does nothing.
        listener = null
        try {
            (wakeLock as PowerManager.WakeLock?)?.release()
        } catch (t: Throwable) {}
        wakeLock = null
        active = false
    }
}
