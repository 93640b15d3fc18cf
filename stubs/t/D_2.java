// Stands in for CameraX camera2's surface manager (androidx.camera.camera2.internal) under the
// short name t.D_2; the code only names the type.
package t;

public class D_2 {
}
