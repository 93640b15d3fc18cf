// Stands in for a CameraX camera availability listener under the invented name
// app.tasks2.AvailabilityListener; the code only names the type.
package app.tasks2;

public class AvailabilityListener {
}
