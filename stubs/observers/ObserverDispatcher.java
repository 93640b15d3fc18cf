// Stands in for a library's observer dispatcher under the invented name
// observers.ObserverDispatcher: dispatch runs what was queued, in order.
package observers;

import java.util.ArrayDeque;

public class ObserverDispatcher {
    private final ArrayDeque<Runnable> queued = new ArrayDeque<>();

    public void post(Runnable notice) {
        synchronized (queued) {
            queued.add(notice);
        }
    }

    public static void dispatch(ObserverDispatcher dispatcher) {
        while (true) {
            Runnable next;
            synchronized (dispatcher.queued) {
                next = dispatcher.queued.poll();
            }
            if (next == null) return;
            next.run();
        }
    }
}
