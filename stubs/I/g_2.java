// Stands in for CameraX's CameraUseCaseAdapter under the short name I.g_2: d the camera set, x() =
// getUseCases, r the camera's control, s its info (s.b.j() = hasFlashUnit). It runs its use cases
// on the first camera of the set.
package I;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class g_2 {
    public static final class Info {
        public final A.w_2.Info b;

        Info(A.w_2.Info b) {
            this.b = b;
        }
    }

    public final e_2 d;
    public final t.i_2 r;
    public final Info s;
    private final A.w_2.Camera camera;
    private final ArrayList useCases = new ArrayList();
    private boolean attached;

    public g_2(LinkedHashSet cameras, W.a_2 coordinator, W2.b_2 factory, t.D_2 surfaces) {
        this.camera = (A.w_2.Camera) cameras.iterator().next();
        this.d = new e_2(cameras);
        this.r = camera.control;
        this.s = new Info(camera.info);
    }

    public synchronized List x() {
        return new ArrayList(useCases);
    }

    public synchronized void add(List more) {
        for (Object useCase : more) {
            if (useCases.contains(useCase)) continue;
            useCases.add(useCase);
            if (attached) ((A.i0_2) useCase).bind(camera);
        }
    }

    public synchronized void removeAll() {
        for (Object useCase : useCases) ((A.i0_2) useCase).unbind();
        useCases.clear();
    }

    public synchronized void attach() {
        if (attached) return;
        attached = true;
        for (Object useCase : useCases) ((A.i0_2) useCase).bind(camera);
    }

    public synchronized void detach() {
        if (!attached) return;
        attached = false;
        for (Object useCase : useCases) ((A.i0_2) useCase).unbind();
        camera.setTorch(false);
    }
}
