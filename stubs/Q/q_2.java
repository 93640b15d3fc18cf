// Stands in for an R8 merged lambda group of CameraX video under the short name Q.q_2: kind 0
// releases the encoder it holds.
package Q;

public class q_2 implements Runnable {
    public final X.z_2 encoder;
    public final int kind;

    public q_2(X.z_2 encoder, int kind) {
        this.encoder = encoder;
        this.kind = kind;
    }

    @Override
    public void run() {
        encoder.release();
    }
}
