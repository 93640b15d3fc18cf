// Stands in for CameraX's SurfaceEdge deferrable surface under the short name M.l_2.
package M;

public class l_2 extends C.H_2 {
}
