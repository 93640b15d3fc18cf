// Stands in for CameraX view's TextureView implementation of a preview under the short name
// a0.s_2: e the view, f its SurfaceTexture, g the provided surface's future, h the surface request,
// j a texture kept past its view, k the next frame's completer, l a pending step; h() = provide the
// texture's surface to the request once both are there.
package a0;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.View;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public class s_2 {
    public final View e;
    public SurfaceTexture f;
    public T1.l_2 g;
    public A.g0_2 h;
    public SurfaceTexture j;
    public final AtomicReference k = new AtomicReference();
    public C.J_2 l;

    public s_2(View view) {
        this.e = view;
    }

    public void h() {
        A.g0_2 request = h;
        SurfaceTexture texture = f;
        if (request == null || texture == null || g != null) return;
        texture.setDefaultBufferSize(request.b.getWidth(), request.b.getHeight());
        Surface surface = new Surface(texture);
        T1.l_2[] provided = new T1.l_2[1];
        provided[0] = g = new T1.l_2(CallbackToFutureAdapter.getFuture(completer -> {
            request.b(surface, Runnable::run, completer::set);
            return "provideSurface[" + request + "]";
        }));
        g.addListener(() -> {
            surface.release();
            if (g == provided[0]) g = null;
            if (h == request) h = null;
        }, W1.f_2.c(e.getContext()));
    }
}
