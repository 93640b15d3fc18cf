// Stands in for CameraX camera2's zoom by zoom ratio (API 30) under the short name t.b_2: the
// camera's CONTROL_ZOOM_RATIO_RANGE.
package t;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;

public class b_2 implements j0_2 {
    private final Range<Float> range;

    public b_2(u.n_2 characteristics) {
        this.range = (Range<Float>) characteristics.a(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
    }

    @Override
    public float u() {
        return range.getUpper();
    }

    @Override
    public float C() {
        return range.getLower();
    }
}
