// Stands in for CameraX video's AudioStream under the short name T.n_2: b whether it was stopped,
// d its executor, d() = release.
package T;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class n_2 {
    public final AtomicBoolean b = new AtomicBoolean();
    public final Executor d;
    private final AtomicBoolean released = new AtomicBoolean();

    public n_2(Executor executor) {
        this.d = executor;
    }

    public void d() {
        released.set(true);
    }

    public boolean isReleased() {
        return released.get();
    }
}
