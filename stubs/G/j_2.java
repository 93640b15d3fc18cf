// Stands in for CameraX's SequentialExecutor (androidx.camera.core.impl.utils.executor) under the
// short name G.j_2: tasks run one at a time, in order, on a background thread.
package G;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class j_2 implements Executor {
    private final ExecutorService thread = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "CameraX-sequential");
        t.setDaemon(true);
        return t;
    });

    @Override
    public void execute(Runnable command) {
        thread.execute(command);
    }
}
