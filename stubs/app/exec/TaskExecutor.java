// Stands in for a CameraX executor type under the invented name app.exec.TaskExecutor.
package app.exec;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
