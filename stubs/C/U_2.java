// Stands in for CameraX's LiveDataObservable.LiveDataObserverAdapter under the short name C.U_2: a
// whether it still delivers, b the observer it delivers to.
package C;

import java.util.concurrent.atomic.AtomicBoolean;

public class U_2 implements androidx.lifecycle.Observer {
    public final AtomicBoolean a = new AtomicBoolean(true);
    public final a0_2 b;

    public U_2(a0_2 observer) {
        this.b = observer;
    }

    @Override
    public void onChanged(Object value) {
        if (a.get()) b.b(((V_2) value).a);
    }
}
