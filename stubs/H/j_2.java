// Stands in for Guava's ListenableFuture under the short name H.j_2: a(listener, executor) is
// addListener. A subinterface of the served one (see p3.a_2).
package H;

import java.util.concurrent.Executor;

public interface j_2 extends p3.a_2 {
    default void a(Runnable listener, Executor executor) {
        addListener(listener, executor);
    }
}
