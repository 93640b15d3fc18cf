// Stands in for Guava's ListenableFuture under the short name H.b_2, the type CameraX's
// ProcessCameraProvider.getInstance returns (get, and a = addListener through H.j_2).
package H;

public interface b_2 extends j_2 {
}
