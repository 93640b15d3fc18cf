// Stand-in: androidx.compose.animation.AnimatedContentTransitionScope under its short name: a =
// initialState, c = targetState.
package f0;

public interface m_2 extends androidx.compose.animation.AnimatedContentTransitionScope {
    default Object a() { return getInitialState(); }
    default Object c() { return getTargetState(); }
}
