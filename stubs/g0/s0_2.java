// Stand-in: an animation spec under a short name (the spec an enter or exit transition animates
// with).
package g0;

public class s0_2 extends androidx.compose.animation.core.SpringSpec {
    public s0_2() { super(1f, 1500f, null); }
}
