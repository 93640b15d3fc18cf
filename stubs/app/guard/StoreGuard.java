// Stands in for Firebase datatransport's SynchronizationGuard (an AAR) under the invented name
// app.guard.StoreGuard: runCritical runs a section under the store's lock (SqliteStore is one).
package app.guard;

import java.util.concurrent.Callable;

public interface StoreGuard {
    <T> T runCritical(Callable<T> section);
}
