// Stands in for CameraX video's encoder session under the short name Q.W_2: k its surface listener.
package Q;

public class W_2 {
    public final Object k;

    public W_2(Object listener) {
        this.k = listener;
    }
}
