// Stands in for CameraX's SurfaceRequest as CameraX view sees it, under the invented name
// app.tasks.Request: resolution, cancel = willNotProvideSurface, cancellation the completer told
// once it is cancelled.
package app.tasks;

import android.util.Size;

public class Request {
    public final Size resolution;
    public final app.futures.FutureCompleter cancellation;
    private boolean cancelled;

    public Request(Size resolution, app.futures.FutureCompleter cancellation) {
        this.resolution = resolution;
        this.cancellation = cancellation;
    }

    public synchronized boolean cancel() {
        if (cancelled) return false;
        cancelled = true;
        return true;
    }
}
