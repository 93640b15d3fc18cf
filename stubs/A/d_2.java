// Stands in for a CameraX core type (androidx.camera.core) under the short name A.d_2; the code
// only names the type.
package A;

public class d_2 {
}
