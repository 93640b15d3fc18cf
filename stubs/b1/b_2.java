// Stands in for CameraX's ZoomStateImpl under the short name b1.b_2: built from the maximum and
// minimum zoom ratios; g() resets the zoom to 1; d the zoom ratio, b the maximum, c the minimum, a
// the linear zoom.
package b1;

public class b_2 {
    private final float max;
    private final float min;
    private float ratio;
    private float linear;

    public b_2(float max, float min) {
        this.max = max;
        this.min = min;
    }

    public void g() {
        ratio = 1.0f;
        linear = max == min ? 0.0f : (1.0f / ratio - 1.0f / min) / (1.0f / max - 1.0f / min);
    }

    public float d() {
        return ratio;
    }

    public float b() {
        return max;
    }

    public float c() {
        return min;
    }

    public float a() {
        return linear;
    }
}
