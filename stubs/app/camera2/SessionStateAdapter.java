// Stands in for CameraX camera2's session state callback adapter under the invented name
// app.camera2.SessionStateAdapter: callback, the framework StateCallback it forwards to.
package app.camera2;

import android.hardware.camera2.CameraCaptureSession;

public class SessionStateAdapter {
    public final CameraCaptureSession.StateCallback callback;

    public SessionStateAdapter(CameraCaptureSession.StateCallback callback) {
        this.callback = callback;
    }
}
