// Stands in for CameraX's direct executor (androidx.camera.core.impl.utils.executor) under the
// short name G.b_2: runs each task on the calling thread.
package G;

import java.util.concurrent.Executor;

public class b_2 implements Executor {
    public static final b_2 INSTANCE = new b_2();

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
