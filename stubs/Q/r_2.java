// Stands in for CameraX video's surface listener under the short name Q.r_2: a the recorder a new
// surface goes to.
package Q;

public class r_2 {
    public final F_2 a;

    public r_2(F_2 recorder) {
        this.a = recorder;
    }
}
