// Stands in for a CameraX surface update tracker under the invented name
// app.tasks2.BaseSurfaceTracker: owner.listeners and pendingListeners.
package app.tasks2;

import java.util.ArrayList;
import java.util.List;

public class BaseSurfaceTracker {
    public static final class Owner {
        public final List listeners = new ArrayList();
    }

    public final Owner owner = new Owner();
    public final List pendingListeners = new ArrayList();
}
