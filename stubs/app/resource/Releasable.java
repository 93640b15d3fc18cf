// Stands in for a library resource that is released once (invented name app.resource.Releasable).
package app.resource;

public interface Releasable {
    void release();
}
