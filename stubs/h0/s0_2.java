// Stand-in: androidx.compose.foundation.OverscrollEffect under its short name: b = isInProgress.
package h0;

public interface s0_2 {
    boolean b();
}
