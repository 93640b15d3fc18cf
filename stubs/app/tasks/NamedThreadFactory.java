// Stands in for an R8 merged lambda group of thread factories under the invented name
// app.tasks.NamedThreadFactory; kind 1 names a pool's threads in turn.
package app.tasks;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {
    public final int kind;
    private final AtomicInteger count = new AtomicInteger();

    public NamedThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, "pool-" + kind + "-thread-" + count.incrementAndGet());
    }
}
