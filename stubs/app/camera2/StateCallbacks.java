// Stands in for CameraX camera2's ApiCompat under the invented name app.camera2.StateCallbacks:
// onSurfacePrepared hands on to the framework callback.
package app.camera2;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

public final class StateCallbacks {
    private StateCallbacks() {
    }

    public static void onSurfacePrepared(CameraCaptureSession.StateCallback callback, CameraCaptureSession session, Surface surface) {
        callback.onSurfacePrepared(session, surface);
    }
}
