// Stands in for CameraX's CameraX instance under the short name A.w_2: a the camera repository
// (r() its cameras), f the initialized state (a = the camera coordinator), g the use case config
// factory, h the surface manager. The camera is a device: this one has a back camera with a flash
// unit and a front camera without; they take no pictures and draw no frames.
package A;

import android.hardware.camera2.CameraMetadata;
import android.util.Size;

import java.util.LinkedHashSet;

public class w_2 {
    public static final int LENS_FRONT = CameraMetadata.LENS_FACING_FRONT;
    public static final int LENS_BACK = CameraMetadata.LENS_FACING_BACK;

    /** One camera of the device. */
    public static final class Camera {
        public final String id;
        public final int lensFacing;
        public final boolean hasFlash;
        public final t.i_2 control;
        public final Info info;
        volatile boolean torch;

        Camera(String id, int lensFacing, boolean hasFlash) {
            this.id = id;
            this.lensFacing = lensFacing;
            this.hasFlash = hasFlash;
            this.control = new t.i_2(this);
            this.info = new Info(this);
        }

        public Size frameSize() {
            return new Size(1280, 720);
        }

        public boolean torchOn() {
            return torch;
        }

        public void setTorch(boolean on) {
            torch = on;
        }

        @Override
        public String toString() {
            return "Camera@" + id;
        }
    }

    /** CameraInfoInternal: j = hasFlashUnit. */
    public static final class Info {
        public final Camera camera;

        Info(Camera camera) {
            this.camera = camera;
        }

        public boolean j() {
            return camera.hasFlash;
        }
    }

    /** CameraRepository: r = the cameras. */
    public static final class Repository {
        private final LinkedHashSet cameras = new LinkedHashSet();

        Repository() {
            cameras.add(new Camera("0", LENS_BACK, true));
            cameras.add(new Camera("1", LENS_FRONT, false));
        }

        public LinkedHashSet r() {
            return new LinkedHashSet(cameras);
        }
    }

    public final Repository a = new Repository();
    public I2.k_2 f;
    public W2.b_2 g;
    public t.D_2 h;

    /** Initialize: the state, factory and surface manager a bind needs. */
    public void initialize() {
        f = new I2.k_2(new W.a_2());
        g = new W2.b_2(null, 0, null);
        h = new t.D_2();
    }
}
