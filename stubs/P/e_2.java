// Stands in for CameraX's ProcessCameraProvider under the short name P.e_2: a(context) =
// getInstance (one provider per process, already initialized), c = the lifecycle camera
// repository and c() = unbindAll, d the CameraX instance, b = setCameraOperatingMode.
package P;

import android.content.Context;

import androidx.concurrent.futures.ResolvableFuture;

public class e_2 {
    private static e_2 instance;

    public final B.c_2 c = new B.c_2();
    public final A.w_2 d = new A.w_2();

    private e_2() {
        d.initialize();
    }

    public static H.b_2 a(Context context) {
        context.getClass();
        e_2 provider;
        synchronized (e_2.class) {
            if (instance == null) instance = new e_2();
            provider = instance;
        }
        ResolvableFuture future = ResolvableFuture.create();
        future.set(provider);
        return new T1.l_2(future);
    }

    public void b(int mode) {
        ((W.a_2) d.f.a).a = mode;
    }

    public void c() {
        c5.u_2.d();
        ((W.a_2) d.f.a).a = 0;
        c.unbindAll();
    }
}
