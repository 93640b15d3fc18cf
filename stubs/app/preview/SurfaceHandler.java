// Stands in for CameraX view's SurfaceViewImplementation.SurfaceRequestCallback under the invented
// name app.preview.SurfaceHandler: the request, whether one is to be cancelled, the completion
// callback, the target size, whether the surface was handed over; tryProvideSurface hands the
// view's surface over once it has the target size.
package app.preview;

import android.util.Size;
import android.view.Surface;

public class SurfaceHandler {
    public final SurfaceViewPreview preview;
    public app.tasks.Request surfaceRequest;
    public boolean cancelPending;
    public app.tasks2.ActionCallback onComplete;
    public Size targetSize;
    public boolean surfaceProvided;
    public Size currentSize;

    public SurfaceHandler(SurfaceViewPreview preview) {
        this.preview = preview;
    }

    public boolean tryProvideSurface() {
        Surface surface = preview.surfaceView.getHolder().getSurface();
        if (surfaceProvided || surfaceRequest == null || targetSize == null || !targetSize.equals(currentSize) || surface == null || !surface.isValid()) {
            return false;
        }
        surfaceProvided = true;
        app.tasks2.ActionCallback done = onComplete;
        if (done != null) done.onAction();
        return true;
    }
}
