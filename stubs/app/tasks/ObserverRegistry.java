// Stands in for CameraX's camera state observers under the invented name app.tasks.ObserverRegistry:
// notifyEntry tells one observer (entry key, on the executor that is the entry value) of a camera.
package app.tasks;

import java.util.Map;
import java.util.concurrent.Executor;

public class ObserverRegistry {
    public void notifyEntry(app.camera.CameraHandle camera, Map.Entry entry) {
        g2.a_2 observer = (g2.a_2) entry.getKey();
        ((Executor) entry.getValue()).execute(() -> observer.a(camera));
    }
}
