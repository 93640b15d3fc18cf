package app.persistence;

import java.util.concurrent.Callable;

/** Stands in for Firebase datatransport's {@code SynchronizationGuard} (an AAR) under an invented name: {@code runCritical} runs a section under its lock. */
public class SqliteStore implements app.guard.StoreGuard {
    private final Object lock = new Object();

    @Override
    public <T> T runCritical(Callable<T> section) {
        synchronized (lock) {
            try {
                return section.call();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
