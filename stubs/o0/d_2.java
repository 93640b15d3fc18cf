// Stand-in: androidx.compose.foundation.lazy.grid.GridItemSpan under its short name (the
// packed span).
package o0;

public class d_2 extends androidx.compose.foundation.lazy.grid.GridItemSpan {
    public d_2(long packed) { super(packed); }
}
