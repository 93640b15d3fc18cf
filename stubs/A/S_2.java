// Stands in for CameraX's Preview.SurfaceProvider under the short name A.S_2: c = onSurfaceRequested.
package A;

public interface S_2 {
    void c(g0_2 request);
}
