// Stand-in: androidx.compose.animation.core's DefaultFlingBehavior of a scrollable under its short
// name: a = its fling decay.
package g0;

public final class y {
    public R3.p_2 a;

    public y(R3.p_2 flingDecay) {
        a = flingDecay;
    }
}
