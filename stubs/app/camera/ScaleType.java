// Stands in for CameraX view's PreviewView.ScaleType under the invented name app.camera.ScaleType.
package app.camera;

public enum ScaleType {
    FILL_CENTER
}
