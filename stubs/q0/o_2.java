// Stand-in: androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemInfo under
// its short name (a = index).
package q0;

public class o_2 extends androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemInfo {
    public o_2(int index, Object key) { super(index, key); }
}
