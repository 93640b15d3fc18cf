// Stands in for CameraX camera2's CameraCharacteristicsCompat under the short name u.n_2: a = get,
// handed on to the framework's CameraCharacteristics.
package u;

import android.hardware.camera2.CameraCharacteristics;

public class n_2 {
    private final CameraCharacteristics characteristics;

    public n_2(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public Object a(CameraCharacteristics.Key key) {
        return characteristics.get(key);
    }
}
