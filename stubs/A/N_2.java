// Stands in for a CameraX core type (androidx.camera.core) under the short name A.N_2; the code
// only names the type.
package A;

public class N_2 {
}
