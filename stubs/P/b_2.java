// Stands in for CameraX's LifecycleCamera under the short name P.b_2: a the lock, c the use case
// adapter, r = suspend, d = setExtendedConfig. It follows its owner's lifecycle: started, its use
// cases run on the camera; stopped, they are suspended; destroyed, they are unbound.
package P;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class b_2 implements LifecycleEventObserver {
    public final Object a = new Object();
    public final androidx.lifecycle.v_2 owner;
    public final I.g_2 c;
    private B.c_2 repository;
    private boolean suspended;
    private Object extendedConfig;

    public b_2(androidx.lifecycle.v_2 owner, I.g_2 adapter) {
        this.owner = owner;
        this.c = adapter;
        if (owner.h().d.compareTo(androidx.lifecycle.o_2.STARTED) >= 0) {
            adapter.attach();
        } else {
            adapter.detach();
        }
    }

    public void watch(B.c_2 repository) {
        this.repository = repository;
        owner.h().addObserver(this);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        B.c_2 repo = repository;
        if (repo == null) return;
        switch (event) {
            case ON_START:
                repo.started(this);
                break;
            case ON_STOP:
                repo.stopped(this);
                break;
            case ON_DESTROY:
                repo.destroyed(this);
                owner.h().removeObserver(this);
                break;
            default:
                break;
        }
    }

    /** suspend: the use cases stay bound but leave the camera. */
    public void r() {
        synchronized (a) {
            suspended = true;
            c.detach();
        }
    }

    public void resume() {
        synchronized (a) {
            suspended = false;
            c.attach();
        }
    }

    public void d(Object config) {
        synchronized (a) {
            extendedConfig = config;
        }
    }

    public void unbindAll() {
        synchronized (a) {
            c.removeAll();
        }
    }

    public boolean isSuspended() {
        synchronized (a) {
            return suspended;
        }
    }
}
