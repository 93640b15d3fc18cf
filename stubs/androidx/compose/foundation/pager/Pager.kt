// Stand-in for androidx.compose.foundation.pager (HorizontalPager, PagerState): nothing is measured
// or swiped, so every page is composed, in order, each in a group keyed by its key (or its index);
// the state's current page moves only when the code scrolls it.
@file:JvmName("PagerKt")

package androidx.compose.foundation.pager

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyIntervals
import androidx.compose.foundation.lazy.composeItems
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.rememberIn
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

interface PagerScope

private object PagerScopeInstance : r0.x_2

abstract class PagerState(currentPage: Int = 0, currentPageOffsetFraction: Float = 0f) {
    abstract val pageCount: Int
    private val page = mutableIntStateOf(currentPage)
    private val fraction = mutableFloatStateOf(currentPageOffsetFraction)

    val currentPage: Int get() = page.intValue
    val currentPageOffsetFraction: Float get() = fraction.floatValue
    val settledPage: Int get() = currentPage
    val targetPage: Int get() = currentPage
    /**
     * A pager scroll is never reported as in progress, unlike Compose, where this is true while a
     * drag or animated scroll runs.
     */
    val isScrollInProgress: Boolean get() = false

    suspend fun scrollToPage(page: Int, pageOffsetFraction: Float = 0f) {
        this.page.intValue = page.coerceIn(0, (pageCount - 1).coerceAtLeast(0))
        fraction.floatValue = pageOffsetFraction
    }

    /**
     * The page changes at once and animationSpec is ignored, unlike Compose, which animates the
     * scroll and reports settledPage and targetPage apart from currentPage while it runs.
     */
    suspend fun animateScrollToPage(page: Int, pageOffsetFraction: Float = 0f, animationSpec: Any? = null) =
        scrollToPage(page, pageOffsetFraction)
}

private class DefaultPagerState(currentPage: Int, fraction: Float, private val count: () -> Int) : PagerState(currentPage, fraction) {
    override val pageCount: Int get() = count()
}

fun rememberPagerState(initialPage: Int = 0, initialPageOffsetFraction: Float = 0f, pageCount: () -> Int): PagerState =
    rememberIn(PagerState::class.java, arrayOf()) { DefaultPagerState(initialPage, initialPageOffsetFraction, pageCount) }

fun HorizontalPager(
    state: PagerState,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues? = null,
    pageSize: Any? = null,
    beyondViewportPageCount: Int = 0,
    pageSpacing: Dp? = null,
    verticalAlignment: Alignment.Vertical? = null,
    flingBehavior: Any? = null,
    userScrollEnabled: Boolean = true,
    reverseLayout: Boolean = false,
    key: ((index: Int) -> Any)? = null,
    pageNestedScrollConnection: Any? = null,
    snapPosition: Any? = null,
    pageContent: PagerScope.(page: Int) -> Unit,
) {
    // Every page is composed here, whatever beyondViewportPageCount says, while Compose composes
    // only the visible pages plus that many more.
    val pages = LazyIntervals()
    pages.addItems(state.pageCount, key, pageContent)
    composeItems("horizontalPager", modifier, pageContent.javaClass, pages, PagerScopeInstance) { }
}
