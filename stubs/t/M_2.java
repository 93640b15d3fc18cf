// Stands in for a CameraX camera2 session's surface key under the short name t.M_2; the code only
// names the type.
package t;

public class M_2 {
}
