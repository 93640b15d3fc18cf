// Stands in for CameraX's CameraSelector under the short name A.q_2: a its camera filters, b and
// c the front and back lens selectors, b(cameras) = filter.
package A;

import java.util.LinkedHashSet;

public class q_2 {
    public static final q_2 b = lens(w_2.LENS_FRONT);
    public static final q_2 c = lens(w_2.LENS_BACK);

    public LinkedHashSet a = new LinkedHashSet();

    private static q_2 lens(int facing) {
        q_2 selector = new q_2();
        selector.a.add(new C.T_2(facing));
        return selector;
    }

    /** The cameras that pass every filter, in order. */
    public LinkedHashSet b(LinkedHashSet cameras) {
        LinkedHashSet kept = new LinkedHashSet(cameras);
        for (Object filter : a) {
            kept = ((C.T_2) filter).filter(kept);
        }
        return kept;
    }
}
