// Stands in for CameraX's PreviewConfig under the short name C.e0_2: a read-only config over an
// options bundle.
package C;

public class e0_2 implements P_2, w0_2 {
    private final d0_2 options;

    public e0_2(d0_2 options) {
        this.options = options;
    }

    @Override
    public Object e(c_2 option, Object fallback) {
        return options.e(option, fallback);
    }
}
