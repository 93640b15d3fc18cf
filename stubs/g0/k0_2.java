// Stand-in: androidx.compose.animation.core.Transition.TransitionAnimationState under its
// short name.
package g0;

public class k0_2 {
}
