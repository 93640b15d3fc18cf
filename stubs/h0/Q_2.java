// Stand-in: androidx.compose.foundation's FocusedBoundsObserverNode under its short name: p = the
// callback told of the focused child's bounds (nothing is laid out here, so it is not called).
package h0;

public final class Q_2 {
    public kotlin.jvm.functions.Function1 p;
}
