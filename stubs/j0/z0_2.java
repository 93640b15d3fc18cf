// Stand-in for androidx.compose.foundation.gestures' ScrollableNestedScrollConnection under its short
// name: the scrolling logic it hands nested scrolls to, and whether it is enabled.
package j0;

public final class z0_2 {
    public final Q0_2 a;
    public boolean b;

    public z0_2(Q0_2 scrollingLogic, boolean enabled) {
        a = scrollingLogic;
        b = enabled;
    }
}
