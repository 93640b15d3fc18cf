// Stands in for CameraX view's PreviewView under the invented name app.camera.RequestSession: a
// TextureView whose surface provider hands each request the view's texture (or a detached one
// until the view has its own), and releases it once the request's surface is no longer used. The
// camera is a device: nothing is drawn on it.
package app.camera;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

public class RequestSession extends FrameLayout {
    private final TextureView texture;
    private ScaleType scaleType = ScaleType.FILL_CENTER;
    private StateData mode = StateData.COMPATIBLE;
    private A.g0_2 request;

    public RequestSession(Context context) {
        super(context);
        texture = new TextureView(context);
        addView(texture);
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void setImplementationMode(StateData mode) {
        this.mode = mode;
    }

    public ScaleType getScaleType() {
        return scaleType;
    }

    public A.S_2 getSurfaceProvider() {
        return this::provide;
    }

    public A.g0_2 currentRequest() {
        return request;
    }

    private void provide(A.g0_2 next) {
        request = next;
        SurfaceTexture surfaceTexture = texture.getSurfaceTexture();
        boolean own = surfaceTexture == null;
        if (own) surfaceTexture = new SurfaceTexture(0);
        surfaceTexture.setDefaultBufferSize(next.b.getWidth(), next.b.getHeight());
        Surface surface = new Surface(surfaceTexture);
        SurfaceTexture used = surfaceTexture;
        next.b(surface, W1.f_2.c(getContext()), result -> {
            surface.release();
            if (own) used.release();
            if (request == next) request = null;
        });
    }
}
