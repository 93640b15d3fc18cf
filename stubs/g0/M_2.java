// Stand-in: androidx.compose.animation.core.InfiniteTransition under its short name: a = its running
// animations (m removes one). The stand-in's animations jump to their end, so none is added.
package g0;

public class M_2 extends androidx.compose.animation.core.InfiniteTransition {
    public final Animations a = new Animations();
    public M_2(String label) { super(label); }

    public static final class Animations extends java.util.ArrayList<Object> {
        public boolean m(Object animation) { return remove(animation); }
    }
}
