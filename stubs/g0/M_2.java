// Stand-in: androidx.compose.animation.core.InfiniteTransition under its short name: a = its label.
package g0;

public class M_2 extends androidx.compose.animation.core.InfiniteTransition {
    public final String a;
    public M_2(String label) { super(label); this.a = label; }
}
