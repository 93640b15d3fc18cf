// Stands in for a library holder of the current releasable resource under its lock (invented name
// app.resource.ConsumerHolder: lock, current).
package app.resource;

public class ConsumerHolder {
    public final Object lock = new Object();
    public Releasable current;
}
