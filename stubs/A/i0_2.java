// Stands in for CameraX's UseCase under the short name A.i0_2: f its config. A use case is bound
// to one camera at a time (the camera is a device: see A.w_2).
package A;

public class i0_2 {
    public final C.h0_2 f;
    protected w_2.Camera camera;

    public i0_2(C.h0_2 config) {
        this.f = config;
    }

    /** Bound to camera by the lifecycle camera repository. */
    public void bind(w_2.Camera camera) {
        this.camera = camera;
    }

    public void unbind() {
        this.camera = null;
    }

    public w_2.Camera boundCamera() {
        return camera;
    }
}
