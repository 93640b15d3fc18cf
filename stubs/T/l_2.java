// Stands in for an R8 merged lambda group of CameraX video under the short name T.l_2: kind 1 stops
// its audio stream.
package T;

public class l_2 implements Runnable {
    public final n_2 stream;
    public final int kind;

    public l_2(n_2 stream, int kind) {
        this.stream = stream;
        this.kind = kind;
    }

    @Override
    public void run() {
        stream.b.set(true);
    }
}
