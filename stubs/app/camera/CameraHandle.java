// Stands in for a CameraX camera type under the invented name app.camera.CameraHandle; the code only
// names the type.
package app.camera;

public class CameraHandle {
}
