// Stands in for an R8 merge of library statics under the invented name app.util.StringResources:
// mainExecutor is CameraX's main thread executor; logTask and formatNanos are OkHttp's task log and
// formatDuration (served), handed on; closeFinally is the Kotlin stdlib's (Closeable.use's tail).
package app.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class StringResources {
    private static Executor main;

    private StringResources() {
    }

    public static synchronized Executor mainExecutor() {
        if (main == null) {
            Handler handler = new Handler(Looper.getMainLooper());
            main = handler::post;
        }
        return main;
    }

    public static void logTask(app.queue.QueuedTask task, app.queue.TaskWrapper owner, String message) {
        okhttp3.internal.concurrent.TaskLoggerKt.taskLog(task.task, owner.queue, () -> message);
    }

    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static String formatNanos(long nanos) {
        return okhttp3.internal.concurrent.TaskLoggerKt.formatDuration(nanos);
    }
}
