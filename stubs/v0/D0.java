// Stand-in: the listeners a text input session keeps (foundation text internals) under a short name:
// d = the listeners.
package v0;

public class D0 {
    public final java.util.List d = new java.util.concurrent.CopyOnWriteArrayList();
}
