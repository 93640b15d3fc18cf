// Stands in for an R8 merged lambda group of CameraX under the short name I.c_2, a consumer (a =
// accept): kind 1 closes a surface output once its consumer is done with it and forgets it; kind 3
// is a camera recorder's recording listener, which counts its latch down when the recording is
// finalized.
package I;

import java.util.concurrent.CountDownLatch;

public class c_2 implements g2.a_2 {
    public final Object b;
    public final int kind;
    public final Object d;

    public c_2(Object b, int kind, Object d) {
        this.b = b;
        this.kind = kind;
        this.d = d;
    }

    @Override
    public void a(Object value) {
        switch (kind) {
            case 1: {
                M.n_2 output = (M.n_2) d;
                output.close();
                ((M.f_2) b).h.remove(output);
                return;
            }
            default:
                if (value instanceof Q.I_2.Event && ((Q.I_2.Event) value).kind == Q.I_2.Event.FINALIZE) {
                    ((CountDownLatch) d).countDown();
                }
        }
    }
}
