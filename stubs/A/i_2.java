// Stands in for CameraX's SurfaceOutput.Event under the short name A.i_2: the output it is about.
package A;

public class i_2 {
    public final M.n_2 output;

    public i_2(M.n_2 output) {
        this.output = output;
    }
}
