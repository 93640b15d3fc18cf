// Stands in for CameraX video's encoder (androidx.camera.video.internal.encoder) under the short
// name X.z_2. The camera is a device: there is no codec behind it.
package X;

public class z_2 {
    private volatile boolean released;

    public void release() {
        released = true;
    }

    public boolean isReleased() {
        return released;
    }
}
