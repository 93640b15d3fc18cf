// Stands in for CameraX's CameraCoordinator under the short name W.a_2: a the camera operating
// mode (0 unspecified, 1 single, 2 concurrent). This device runs one camera at a time.
package W;

public class a_2 {
    public int a;
}
