// Stands in for CameraX's SurfaceRequest under the short name A.g0_2: b the resolution, b(surface,
// executor, listener) = provideSurface, k the request's deferrable surface (k.a() closes it).
// Once the surface was provided and the request's surface is closed and no longer used, the
// listener hears that the surface was used and may be released.
package A;

import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;

public class g0_2 {
    /** SurfaceRequest.Result: code 0 = used successfully, 1 = request cancelled, 3 = provided twice. */
    public static final class Result {
        public final int code;
        public final Surface surface;

        Result(int code, Surface surface) {
            this.code = code;
            this.surface = surface;
        }
    }

    public final Size b;
    public final C.H_2 k = new C.H_2();
    private Surface surface;
    private boolean provided;

    public g0_2(Size resolution) {
        this.b = resolution;
    }

    public void b(Surface surface, Executor executor, g2.a_2 listener) {
        boolean twice;
        synchronized (this) {
            twice = provided;
            if (!twice) {
                provided = true;
                this.surface = surface;
            }
        }
        if (twice) {
            executor.execute(() -> listener.a(new Result(3, surface)));
            return;
        }
        if (k.isClosed()) {
            executor.execute(() -> listener.a(new Result(1, surface)));
            return;
        }
        k.e.addListener(() -> listener.a(new Result(0, surface)), executor);
    }
}
