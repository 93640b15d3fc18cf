// Stand-in: androidx.compose.foundation.pager.PagerState under its short name (a subtype of it).
package r0;

public abstract class D_2 extends androidx.compose.foundation.pager.PagerState {
    protected D_2(int currentPage, float currentPageOffsetFraction) {
        super(currentPage, currentPageOffsetFraction);
    }
}
