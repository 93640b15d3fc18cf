// Stands in for CameraX camera2's capture callback adapter under the short name t.g_2: b the
// framework CaptureCallback it forwards to.
package t;

public class g_2 {
    public final Object b;

    public g_2(Object callback) {
        this.b = callback;
    }
}
