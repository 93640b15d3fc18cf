package app.sync

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener

/**
 * Follows the proximity sensor while audio plays at the ear: the owner is active while something is
 * near, and moving the phone away again runs [onFar].
 */
class ProximityListener(private val owner: ProximityController, private val kind: Int, private val onFar: () -> Unit) : SensorEventListener {
    override fun onSensorChanged(event: SensorEvent) {
        val near = event.values.isNotEmpty() && event.values[0] < event.sensor.maximumRange
        if (near) {
            owner.active = true
        } else if (owner.active) {
            owner.active = false
            onFar()
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
