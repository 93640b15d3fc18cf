// Stands in for a CameraX video holder under the short name Q.h_2: j the consumer it hands values to.
package Q;

public class h_2 {
    public final g2.a_2 j;

    public h_2(g2.a_2 consumer) {
        this.j = consumer;
    }
}
