// Stands in for CameraX video's Recorder under the short name Q.F_2: f0 the default encoder
// factory, z the media spec as observable data and k(observable) = its value, c the recorder's
// sequential executor, X the last audio amplitude, y(surface) = the surface it records from. It
// runs one recording at a time (see Q.I_2); the camera is a device that gives it no frames.
package Q;

import android.view.Surface;

import java.util.concurrent.Executor;

public class F_2 {
    public static final C1.E_2 f0 = new C1.E_2(0);

    public final androidx.lifecycle.E_2 z;
    public final G.j_2 c = new G.j_2();
    public volatile double X;
    public final C1.E_2 videoEncoders;
    public final C1.E_2 audioEncoders;
    private Surface surface;
    private I_2 active;

    public F_2(e_2 spec, C1.E_2 videoEncoders, C1.E_2 audioEncoders) {
        this.z = new androidx.lifecycle.E_2(spec);
        this.videoEncoders = videoEncoders;
        this.audioEncoders = audioEncoders;
    }

    public static Object k(Object observable) {
        return ((androidx.lifecycle.C_2) observable).d();
    }

    public synchronized void y(Surface surface) {
        this.surface = surface;
    }

    synchronized I_2 start(m_2 pending, Executor executor, g2.a_2 listener) {
        if (active != null && !active.isClosed()) {
            throw new IllegalStateException("A recording is already in progress. Previous recordings must be stopped before a new recording can be started.");
        }
        active = new I_2(pending.c, executor, listener);
        return active;
    }
}
