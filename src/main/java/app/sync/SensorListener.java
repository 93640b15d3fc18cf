/*
 * Each rotation-vector reading becomes a rotation matrix, is remapped to the display's current
 * rotation, and is reduced to an azimuth normalised to 0–360 degrees. A reading that moved less
 * than a degree from the last published heading is dropped. The matrices, the orientation vector
 * and the last heading all live in the shared LocationState and are filled in place. Accuracy
 * changes take a separate path to the state's visibility update.
 */
package app.sync;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Surface;
import android.view.WindowManager;

import app.ui.LocationState;

/**
 * The map's compass: readings of the rotation vector sensor turn into the heading in degrees
 * (0 north, clockwise, for the screen's current rotation), kept in state.speed and handed to its
 * listener when it moves by a degree or more. The sensor's accuracy decides whether the
 * calibration hint shows (state.updateVisibility).
 */
public final class SensorListener implements SensorEventListener {
    public final LocationState state;
    public final int kind;
    public final Context context;

    public SensorListener(LocationState state, int kind, Context context) {
        this.state = state;
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        // The rotation matrix needs at least three vector components, so shorter readings are
        // ignored, as is a null event.
        if (event == null || event.values.length < 3) return;
        LocationState state = this.state;
        SensorManager.getRotationMatrixFromVector(state.rotationMatrix, event.values);
        int x = SensorManager.AXIS_X;
        int y = SensorManager.AXIS_Y;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The axes are swapped so the heading follows the screen's top edge. At ROTATION_90,
        // device Y becomes X and minus X becomes Y. Without a window manager, the natural rotation
        // is assumed.
        switch (wm != null ? wm.getDefaultDisplay().getRotation() : Surface.ROTATION_0) {
            case Surface.ROTATION_90:
                x = SensorManager.AXIS_Y;
                y = SensorManager.AXIS_MINUS_X;
                break;
            case Surface.ROTATION_180:
                x = SensorManager.AXIS_MINUS_X;
                y = SensorManager.AXIS_MINUS_Y;
                break;
            case Surface.ROTATION_270:
                x = SensorManager.AXIS_MINUS_Y;
                y = SensorManager.AXIS_X;
                break;
            default:
                break;
        }
        SensorManager.remapCoordinateSystem(state.rotationMatrix, x, y, state.inverseMatrix);
        SensorManager.getOrientation(state.inverseMatrix, state.vector);
        // getOrientation gives the azimuth in radians from −π to π. Adding 360 and taking the
        // modulo maps −90° to 270°.
        double heading = (Math.toDegrees(state.vector[0]) + 360.0) % 360.0;
        double last = state.lastValue;
        if (!Double.isNaN(last)) {
            double moved = Math.abs(heading - last);
            // The difference is measured the short way round the circle. With last 359.5 and new
            // 0.3, moved is 359.2 and 360 − 359.2 = 0.8, which is under 1, so the reading is
            // dropped.
            if (Math.min(moved, 360.0 - moved) < 1.0) return;
        }
        state.lastValue = heading;
        state.speed.setValue(Double.valueOf(heading));
        m4.e_2 listener = state.listener;
        if (listener != null) {
            listener.g(Double.valueOf(heading), state.visible.getValue());
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        state.updateVisibility(accuracy);
    }
}
