// Stands in for a CameraX video encoder type (androidx.camera.video.internal.encoder) under the
// short name X.v_2; the code only names the type.
package X;

public class v_2 {
}
