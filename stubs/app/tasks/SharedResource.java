// Stands in for a library resource shared by reference count under the invented name
// app.tasks.SharedResource: lock, closed, the pool it runs on, refCount, close (once nothing holds
// it).
package app.tasks;

import java.util.concurrent.ExecutorService;

public abstract class SharedResource implements AutoCloseable {
    public final Object lock = new Object();
    public boolean closed;
    public int refCount;
    public final ExecutorService pool;

    protected SharedResource(ExecutorService pool) {
        this.pool = pool;
    }
}
