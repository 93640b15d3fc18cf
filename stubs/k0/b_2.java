// Stands in for an R8 merged lambda group under the short name k0.b_2; kind 14 is CameraX camera2's
// zoom by crop region: up to the camera's SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, down to 1.
package k0;

import android.hardware.camera2.CameraCharacteristics;

public class b_2 implements t.j0_2 {
    public final int kind;
    public final u.n_2 characteristics;

    public b_2(int kind, u.n_2 characteristics) {
        this.kind = kind;
        this.characteristics = characteristics;
    }

    @Override
    public float u() {
        Float max = (Float) characteristics.a(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        return max == null ? 1.0f : Math.max(1.0f, max);
    }

    @Override
    public float C() {
        return 1.0f;
    }
}
