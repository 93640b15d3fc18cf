// Stands in for an R8 merged lambda group of CameraX under the short name W2.b_2: kind 9 is a
// preview texture's release callback (once the surface was used, the SurfaceTexture in c is
// released); kind 0 is the use case config factory a CameraX instance holds.
package W2;

import android.graphics.SurfaceTexture;

public class b_2 implements H.g_2.Callback {
    public final Object a;
    public final int kind;
    public final Object c;

    public b_2(Object a, int kind, Object c) {
        this.a = a;
        this.kind = kind;
        this.c = c;
    }

    @Override
    public void onSuccess(Object result) {
        if (result instanceof A.g0_2.Result && ((A.g0_2.Result) result).code == 3) {
            throw new IllegalStateException("Unexpected result from SurfaceRequest. Surface was provided twice.");
        }
        ((SurfaceTexture) c).release();
    }

    @Override
    public void onFailure(Throwable error) {
        throw new IllegalStateException("SurfaceReleaseFuture did not complete nicely.", error);
    }
}
