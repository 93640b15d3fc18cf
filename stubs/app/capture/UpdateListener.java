// Stands in for a CameraX surface update listener under the invented name
// app.capture.UpdateListener; the code only names the type.
package app.capture;

public class UpdateListener {
}
