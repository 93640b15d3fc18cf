// Stands in for OkHttp's Task (okhttp3.internal.concurrent, served) under the invented name
// app.queue.QueuedTask: the real task, and its queue as wrapper.
package app.queue;

import okhttp3.internal.concurrent.Task;

public class QueuedTask {
    public final Task task;
    public final TaskWrapper wrapper;

    public QueuedTask(Task task) {
        this.task = task;
        this.wrapper = new TaskWrapper(task.getQueue$okhttp());
    }

    @Override
    public String toString() {
        return task.toString();
    }
}
