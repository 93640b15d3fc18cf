// Stands in for OkHttp's TaskRunner (okhttp3.internal.concurrent, served) under the invented name
// app.queue.WorkQueue: logger its logger, executorHolder its backend (pool the thread pool its
// runnables go to), poll = awaitTaskToRun, runTask = runTask. The real runner does the work.
package app.queue;

import okhttp3.internal.concurrent.Task;
import okhttp3.internal.concurrent.TaskRunner;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

public class WorkQueue {
    public static final Logger logger = TaskRunner.Companion.getLogger();

    public static final class ExecutorHolder implements TaskRunner.Backend {
        public final Object pool;

        public ExecutorHolder(ThreadPoolExecutor pool) {
            this.pool = pool;
        }

        @Override
        public void beforeTask(TaskRunner runner) {
        }

        @Override
        public long nanoTime() {
            return System.nanoTime();
        }

        @Override
        public void coordinatorNotify(TaskRunner runner) {
            runner.notify();
        }

        @Override
        public void coordinatorWait(TaskRunner runner, long nanos) {
            long millis = nanos / 1_000_000L;
            long rest = nanos - millis * 1_000_000L;
            if (nanos <= 0L) return;
            // An interrupted wait is handled here: the stub cancels every task on the runner and
            // sets the thread's interrupt flag again, unlike OkHttp's own backend, which lets the
            // InterruptedException propagate to the runner's awaitTaskToRun.
            try {
                runner.wait(millis, (int) rest);
            } catch (InterruptedException e) {
                runner.cancelAll();
                Thread.currentThread().interrupt();
            }
        }

        @Override
        public void execute(Runnable runnable) {
            ((ThreadPoolExecutor) pool).execute(runnable);
        }
    }

    public final ExecutorHolder executorHolder;
    public final TaskRunner runner;

    public WorkQueue(ThreadPoolExecutor pool) {
        this.executorHolder = new ExecutorHolder(pool);
        this.runner = new TaskRunner(executorHolder);
    }

    public QueuedTask poll() {
        Task task;
        synchronized (runner) {
            task = runner.awaitTaskToRun();
        }
        return task == null ? null : new QueuedTask(task);
    }

    /** The runner's own runTask, reached through its accessor (javac does not call synthetic methods). */
    public static void runTask(WorkQueue queue, QueuedTask task) {
        try {
            TaskRunner.class.getMethod("access$runTask", TaskRunner.class, Task.class).invoke(null, queue.runner, task.task);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

}
