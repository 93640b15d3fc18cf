// Stands in for a library's observer set under the invented name observers.ObserverSet: attach and
// detach an observer.
package observers;

import java.util.LinkedHashSet;
import java.util.Set;

public class ObserverSet {
    public final Set<Object> attached = new LinkedHashSet<>();

    public void attach(Object observer) {
        synchronized (attached) {
            attached.add(observer);
        }
    }

    public void detach(Object observer) {
        synchronized (attached) {
            attached.remove(observer);
        }
    }
}
