// Stands in for CameraX camera2's Camera2CameraControlImpl under the short name t.i_2: d =
// addCaptureResultListener, o = enableTorch (it fails on a camera without a flash unit).
package t;

import androidx.concurrent.futures.ResolvableFuture;

import java.util.ArrayList;
import java.util.List;

public class i_2 {
    private final A.w_2.Camera camera;
    private final List<i0_2> listeners = new ArrayList<>();

    public i_2(A.w_2.Camera camera) {
        this.camera = camera;
    }

    public void d(i0_2 listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    public H.j_2 o(boolean on) {
        ResolvableFuture done = ResolvableFuture.create();
        if (!camera.hasFlash) {
            done.setException(new IllegalStateException("No flash unit"));
        } else {
            camera.setTorch(on);
            done.set(null);
        }
        return new T1.l_2(done);
    }
}
