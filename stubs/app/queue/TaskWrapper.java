// Stands in for OkHttp's TaskQueue (okhttp3.internal.concurrent, served) under the invented name
// app.queue.TaskWrapper: the real queue a task belongs to.
package app.queue;

import okhttp3.internal.concurrent.TaskQueue;

public class TaskWrapper {
    public final TaskQueue queue;

    public TaskWrapper(TaskQueue queue) {
        this.queue = queue;
    }

    @Override
    public String toString() {
        return String.valueOf(queue);
    }
}
