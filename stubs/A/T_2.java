// Stands in for CameraX's Preview use case under the short name A.T_2: f its config, n the
// surface provider's executor, t the default one (the main thread), attach = setSurfaceProvider.
// Once bound with a provider set, it asks the provider for a surface of the camera's frame size;
// the camera is a device that draws nothing into it.
package A;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class T_2 extends i0_2 implements app.tasks.Previewer {
    public static final Executor t = new Executor() {
        private final Handler main = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            main.post(command);
        }
    };

    public Executor n = t;
    private S_2 provider;
    private g0_2 request;

    public T_2(C.e0_2 config) {
        super(config);
    }

    @Override
    public void attach(S_2 provider) {
        c5.u_2.d();
        this.provider = provider;
        if (provider == null) {
            release();
        } else if (camera != null) {
            ask();
        }
    }

    @Override
    public void bind(w_2.Camera camera) {
        super.bind(camera);
        if (provider != null) ask();
    }

    @Override
    public void unbind() {
        release();
        super.unbind();
    }

    private void ask() {
        release();
        S_2 to = provider;
        g0_2 next = request = new g0_2(camera.frameSize());
        n.execute(() -> to.c(next));
    }

    private void release() {
        g0_2 old = request;
        request = null;
        if (old != null) old.k.a();
    }

}
