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
 * The compass of the location screen (kind 1): the rotation vector sensor's readings become the
 * heading in degrees (0 to 360, north at 0) in state.speed, turned to the screen's rotation; a
 * change under one degree is dropped. The sensor's accuracy decides whether the calibration hint
 * shows (state.updateVisibility).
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
        LocationState state = this.state;
        SensorManager.getRotationMatrixFromVector(state.rotationMatrix, event.values);
        int axisX = SensorManager.AXIS_X;
        int axisY = SensorManager.AXIS_Y;
        WindowManager windows = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int rotation = windows != null ? windows.getDefaultDisplay().getRotation() : Surface.ROTATION_0;
        if (rotation == Surface.ROTATION_90) {
            axisX = SensorManager.AXIS_Y;
            axisY = SensorManager.AXIS_MINUS_X;
        } else if (rotation == Surface.ROTATION_180) {
            axisX = SensorManager.AXIS_MINUS_X;
            axisY = SensorManager.AXIS_MINUS_Y;
        } else if (rotation == Surface.ROTATION_270) {
            axisX = SensorManager.AXIS_MINUS_Y;
            axisY = SensorManager.AXIS_X;
        }
        SensorManager.remapCoordinateSystem(state.rotationMatrix, axisX, axisY, state.inverseMatrix);
        SensorManager.getOrientation(state.inverseMatrix, state.vector);
        double heading = (Math.toDegrees(state.vector[0]) + 360.0) % 360.0;
        if (!Double.isNaN(state.lastValue) && Math.abs(heading - state.lastValue) < 1.0) {
            return;
        }
        state.lastValue = heading;
        state.speed.setValue(heading);
        m4.e_2 listener = state.listener;
        if (listener != null) {
            listener.g(heading, state.visible.getValue());
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        state.updateVisibility(accuracy);
    }
}
