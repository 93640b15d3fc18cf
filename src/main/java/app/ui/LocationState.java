/*
 * Holds location-related state: speed and visible are observable holders created with the same
 * policy, and the float arrays are sized for two 3x3 matrices and one 3-vector. updateVisibility
 * sets visible from a level. Then, only when a speed is known and a listener is set, it passes the
 * speed and the new visibility to that listener.
 */
package app.ui;

import im.amika.core.GeoPoint;

public final class LocationState {
    public GeoPoint point;
    public m4.e_2 listener;
    public final J0.i0_2 speed;
    public final J0.i0_2 visible;
    public double lastValue;
    public final float[] rotationMatrix;
    public final float[] inverseMatrix;
    public final float[] vector;

    public LocationState() {
        J0.V_2 policy = J0.V_2.f;
        speed = J0.d_2.O(null, policy);
        visible = J0.d_2.O(Boolean.FALSE, policy);
        lastValue = Double.NaN;
        rotationMatrix = new float[9];
        inverseMatrix = new float[9];
        vector = new float[3];
    }

    public final void updateVisibility(int level) {
        // Levels 1, 0 and any negative level count as visible; 2 and above hide.
        Boolean shown = level <= 1;
        J0.i0_2 visible = this.visible;
        visible.setValue(shown);
        Number value = (Double) speed.getValue();
        // With speed still null, as after construction, the listener is not called even though
        // visible changed.
        if (value != null) {
            double speedValue = value.doubleValue();
            m4.e_2 listener = this.listener;
            if (listener != null) {
                Double boxedSpeed = speedValue;
                Boolean isVisible = (Boolean) visible.getValue();
                listener.g(boxedSpeed, isVisible);
            }
        }
    }
}
