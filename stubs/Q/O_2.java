// Stands in for a CameraX video type (androidx.camera.video) under the short name Q.O_2; the code
// only names the type.
package Q;

public class O_2 {
}
