// Stands in for an R8 merged lambda group of runnables under the invented name
// app.exec.RunnableWrapper; kind 1 runs the task it wraps.
package app.exec;

public class RunnableWrapper implements Runnable {
    public final Runnable task;
    public final int kind;

    public RunnableWrapper(Runnable task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        task.run();
    }
}
