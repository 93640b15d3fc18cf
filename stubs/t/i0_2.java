// Stands in for CameraX camera2's CaptureResultListener under the short name t.i0_2: a listener
// for the capture results of its owner's camera (the device sends none).
package t;

public class i0_2 {
    public final Object owner;

    public i0_2(Object owner) {
        this.owner = owner;
    }
}
