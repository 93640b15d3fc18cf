// Stands in for CameraX's SurfaceOutputImpl under the short name M.n_2: a the lock, b the surface,
// f the listener told when the output should close and g its executor, h whether that was asked,
// a() = tell the listener.
package M;

import android.view.Surface;

import java.util.concurrent.Executor;

public class n_2 {
    public final Object a = new Object();
    public final Surface b;
    public g2.a_2 f;
    public Executor g;
    public boolean h;
    private boolean closed;

    public n_2(Surface surface) {
        this.b = surface;
    }

    public void a() {
        g2.a_2 listener;
        Executor executor;
        synchronized (a) {
            h = true;
            listener = f;
            executor = g;
        }
        if (listener != null && executor != null) {
            A.i_2 event = new A.i_2(this);
            executor.execute(() -> listener.a(event));
        }
    }

    public void close() {
        synchronized (a) {
            closed = true;
        }
    }

    public boolean isClosed() {
        synchronized (a) {
            return closed;
        }
    }
}
