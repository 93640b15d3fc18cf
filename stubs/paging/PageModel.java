// Stand-in: androidx.compose.foundation.lazy.LazyListState under an invented name (one type with it).
package paging;

public class PageModel extends n0.x_2 {
    public PageModel(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) { super(firstVisibleItemIndex, firstVisibleItemScrollOffset); }
}
