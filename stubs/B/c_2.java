// Stands in for CameraX's LifecycleCameraRepository under the short name B.c_2: b the lock, c the
// lifecycle cameras by (owner, camera set), z = register, k = bindToLifecycle. Of the cameras bound
// to started owners, the one bound last is active; the others are suspended.
package B;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.List;

public class c_2 {
    public final Object b = new Object();
    public final HashMap c = new HashMap();
    private final ArrayDeque<P.b_2> active = new ArrayDeque<>();

    public void z(P.b_2 camera) {
        synchronized (b) {
            c.put(new P.a_2(camera.owner, camera.c.d), camera);
            camera.watch(this);
        }
    }

    public void k(P.b_2 camera, A.k0_2 viewPort, List effects, List useCases, W.a_2 coordinator) {
        synchronized (b) {
            for (Object useCase : useCases) {
                for (Object other : c.values()) {
                    if (other != camera && ((P.b_2) other).c.x().contains(useCase)) {
                        throw new IllegalArgumentException("Use case " + useCase + " already bound to a different lifecycle.");
                    }
                }
            }
            camera.c.add(useCases);
            if (camera.owner.h().d.compareTo(androidx.lifecycle.o_2.STARTED) >= 0) started(camera);
        }
    }

    /** unbindAll. */
    public void unbindAll() {
        synchronized (b) {
            for (Object camera : c.values()) ((P.b_2) camera).unbindAll();
        }
    }

    public void started(P.b_2 camera) {
        synchronized (b) {
            if (camera.c.x().isEmpty()) return;
            P.b_2 previous = active.peek();
            if (previous != null && previous != camera) previous.r();
            active.remove(camera);
            active.push(camera);
            camera.resume();
        }
    }

    public void stopped(P.b_2 camera) {
        synchronized (b) {
            active.remove(camera);
            camera.r();
            P.b_2 next = active.peek();
            if (next != null) next.resume();
        }
    }

    public void destroyed(P.b_2 camera) {
        synchronized (b) {
            stopped(camera);
            c.remove(new P.a_2(camera.owner, camera.c.d));
            camera.unbindAll();
        }
    }
}
