/*
 * Keeps static state that every caller shares. It holds a list, a map from key to objects built by
 * J0.d_2.O with a starting value of Boolean.FALSE, and two such objects for mic and camera whose
 * values isActive combines.
 */
package app.ui;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class CallStateHolder {
    public static final ArrayList items = new ArrayList<>();
    public static final HashMap statesByKey = new HashMap<>();
    public static final J0.i0_2 micState = J0.d_2.O(Boolean.FALSE, J0.V_2.f);
    public static final J0.i0_2 cameraState = J0.d_2.O(Boolean.FALSE, J0.V_2.f);

    // Returns the flag state for the key, creating it on first use.
    public static final J0.b0_2 stateFor(String key) {
        HashMap hashMap = statesByKey;
        Object state = hashMap.get(key);
        // A missing key gets a new object stored under it, so later calls with the same key return
        // that same object. A null key is accepted, as HashMap allows it.
        if (state == null) {
            state = J0.d_2.O(Boolean.FALSE, J0.V_2.f);
            hashMap.put(key, state);
        }
        return (J0.b0_2) state;
    }

    public static final boolean isActive() {
        // Both values start as FALSE, so this stays false until either the mic or the camera value
        // is set to TRUE.
        return (Boolean) micState.getValue() || (Boolean) cameraState.getValue();
    }
}
