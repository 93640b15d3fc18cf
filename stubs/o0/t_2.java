// Stand-in: androidx.compose.foundation.lazy.grid.LazyGridItemInfo under its short name (a
// = index).
package o0;

public class t_2 extends androidx.compose.foundation.lazy.grid.LazyGridItemInfo {
    public t_2(int index, Object key) { super(index, key); }
}
