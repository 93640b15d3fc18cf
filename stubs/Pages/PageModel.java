// Stand-in: androidx.compose.foundation.lazy.LazyListState under an invented name (one type with it).
package Pages;

public class PageModel extends paging.PageModel {
    public PageModel(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) { super(firstVisibleItemIndex, firstVisibleItemScrollOffset); }
}
