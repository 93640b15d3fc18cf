/*
 * Hands tasks to a backing ExecutorService. The no-argument constructor sets mode 0 and creates
 * its own two-thread fixed pool, and tasks then go to that pool unchanged. The other constructor
 * sets mode 1 and uses the caller's service, and each task is then wrapped in a RunnableWrapper
 * before it is submitted.
 */
package app.exec;

import app.tasks.NamedThreadFactory;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PoolExecutor implements Executor {
    public static volatile PoolExecutor sharedInstance;
    // 0 runs tasks directly on the pool, any other value wraps them first
    public final int mode;
    public final ExecutorService pool;

    public PoolExecutor(ExecutorService executorService) {
        this.mode = 1;
        this.pool = executorService;
    }

    public PoolExecutor() {
        this.mode = 0;
        this.pool = Executors.newFixedThreadPool(2, new NamedThreadFactory(1));
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                this.pool.execute(runnable);
                return;
            default:
                RunnableWrapper runnableWrapper = new RunnableWrapper(runnable, 1);
                this.pool.execute(runnableWrapper);
                return;
        }
    }
}
