// Stand-in: androidx.compose.foundation.lazy.LazyListState under its short name (one type with it):
// d = the scroll position (b index, c offset), h() = layoutInfo, c() = isScrollInProgress, f =
// scroll to an item.
package n0;

public class x_2 extends androidx.compose.foundation.lazy.LazyListState {
    public x_2(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) { super(firstVisibleItemIndex, firstVisibleItemScrollOffset); }
}
