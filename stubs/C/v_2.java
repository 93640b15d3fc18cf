// Stands in for a CameraX state value (androidx.camera.core.impl) under the short name C.v_2; the
// code only names the type.
package C;

public class v_2 {
}
