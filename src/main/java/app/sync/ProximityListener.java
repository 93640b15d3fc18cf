package app.sync;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * The proximity sensor's listener while a voice plays: a reading nearer than the sensor's range
 * (at most 5 cm) counts as held at the ear. Only a change is handed on, as true at the ear and
 * false away from it.
 */
public final class ProximityListener implements SensorEventListener {
    public final ProximityController controller;
    public final int kind;
    public final kotlin.jvm.functions.Function1 onChange;

    public ProximityListener(ProximityController controller, int kind, kotlin.jvm.functions.Function1 onChange) {
        this.controller = controller;
        this.kind = kind;
        this.onChange = onChange;
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        if (event == null || event.values.length == 0) return;
        float range = Math.min(event.sensor != null ? event.sensor.getMaximumRange() : 5.0f, 5.0f);
        boolean near = event.values[0] < range;
        ProximityController controller = this.controller;
        if (near != controller.getActive()) {
            controller.setActive(near);
            this.onChange.invoke(Boolean.valueOf(near));
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
