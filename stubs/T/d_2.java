// Stands in for CameraX video's AudioSource under the short name T.d_2: g its state (an unboxed
// enum: 1 configured, 2 started, 3 released), l the encoder input it feeds and b(input) = set it,
// d its stream, e.e whether the stream was asked to stop, i whether it is sending, t the last
// amplitude. The microphone is a device: it hears nothing.
package T;

import java.util.concurrent.atomic.AtomicBoolean;

public class d_2 {
    public static final class Part {
        public final Object e = new AtomicBoolean();
    }

    public int g = 1;
    public X.v_2 l;
    public final n_2 d;
    public final Part e = new Part();
    public boolean i;
    public double t;

    public d_2(n_2 stream) {
        this.d = stream;
    }

    public void b(X.v_2 input) {
        l = input;
    }
}
