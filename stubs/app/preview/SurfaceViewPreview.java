// Stands in for CameraX view's SurfaceViewImplementation under the invented name
// app.preview.SurfaceViewPreview: surfaceView, surfaceHandler.
package app.preview;

import android.view.SurfaceView;

public class SurfaceViewPreview {
    public final SurfaceView surfaceView;
    public final SurfaceHandler surfaceHandler;

    public SurfaceViewPreview(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
        this.surfaceHandler = new SurfaceHandler(this);
    }
}
