// Stands in for CameraX's initialized state holder under the short name I2.k_2: a the camera
// coordinator.
package I2;

public class k_2 {
    public final Object a;

    public k_2(Object a) {
        this.a = a;
    }
}
