// Stands in for a CameraX surface update tracker under the invented name app.tasks2.SurfaceTracker.
package app.tasks2;

public class SurfaceTracker extends BaseSurfaceTracker {
}
