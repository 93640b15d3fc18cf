// Stand-in for androidx.compose.foundation.gestures' ScrollableContainerNode under its short name:
// p = enabled.
package j0;

public final class s0_2 {
    public boolean p;
}
