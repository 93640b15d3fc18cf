// Stand-in: androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState under its
// short name: d = the state of its (end) value.
package g0;

public class J_2<T> extends androidx.compose.animation.core.TransitionAnimationState<T> {
    public final g0.J_2<T> state = this;
    public J_2(T value) { super(value); }
}
