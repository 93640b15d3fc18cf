// Stands in for a CameraX video type (androidx.camera.video) under the short name Q.b0_2; the code
// only names the type.
package Q;

public class b0_2 {
}
