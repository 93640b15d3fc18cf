// Stands in for CameraX's camera availability registry under the invented name
// app.core.CameraRepository: availabilityListeners.
package app.core;

public class CameraRepository {
    public final app.preview.ListenerSet availabilityListeners = new app.preview.ListenerSet();
}
