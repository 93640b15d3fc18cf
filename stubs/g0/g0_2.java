// Stand-in: Stand-in:
// androidx.compose.animation.core.Transition.DeferredAnimation.DeferredAnimationData under its short
// name: a = its animation.
package g0;

public class g0_2 {
    public final g0.k0_2 a;
    public g0_2(g0.k0_2 animation) { a = animation; }
}
