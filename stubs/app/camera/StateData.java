// Stands in for CameraX view's PreviewView.ImplementationMode under the invented name
// app.camera.StateData.
package app.camera;

public enum StateData {
    COMPATIBLE
}
