// Stands in for CameraX's SequentialExecutor (an AAR); it is here, beside the TaskRunner that drains
// it, because stubs/ compiles whole and TaskRunner waits for app.sync.
package app.exec;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs its tasks one at a time, in the order given, on the delegate. state is 1 while idle, 3 once a
 * drain is handed to the delegate, and 4 while TaskRunner kind 1 drains the queue.
 */
public final class SequentialQueue implements Executor {
    public final Executor delegate;
    public final ArrayDeque tasks = new ArrayDeque();
    public int state = 1;
    public long runCount;
    private final TaskRunner worker = new TaskRunner(1, this);

    public SequentialQueue(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void execute(Runnable task) {
        boolean submit;
        synchronized (this.tasks) {
            this.tasks.add(task);
            submit = this.state == 1;
            if (submit) {
                this.state = 3;
            }
        }
        if (submit) {
            try {
                this.delegate.execute(this.worker);
            } catch (RuntimeException | Error e) {
                synchronized (this.tasks) {
                    this.tasks.remove(task);
                    this.state = 1;
                }
                throw e;
            }
        }
    }
}
