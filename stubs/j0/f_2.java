// Stand-in for androidx.compose.foundation.gestures' ScrollableKt statics under its short name: h =
// the canDrag a scrollable passes (every pointer may drag).
package j0;

public final class f_2 {
    public static final m4.c_2 h = change -> Boolean.TRUE;

    private f_2() {
    }
}
