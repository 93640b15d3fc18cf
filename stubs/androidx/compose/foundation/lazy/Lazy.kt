// Stand-in for androidx.compose.foundation.lazy (LazyColumn, LazyRow, their scope and state) and
// for the lazy grids and the pager: nothing is measured, so every item is composed, in order, each
// in a group keyed by its key (or its index), so an item keeps what it remembers while the list
// changes around it. The state's layout info lists the composed items (offsets and sizes 0); a
// scroll request moves the first visible index, and a pager composes its current page.
@file:JvmName("LazyKt")

package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.Composables
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Nodes
import androidx.compose.ui.node.inert

// ----- item scopes

interface LazyItemScope {
    fun Modifier.fillParentMaxSize(fraction: Float = 1f): Modifier = inert("fillParentMaxSize", fraction)
    fun Modifier.fillParentMaxWidth(fraction: Float = 1f): Modifier = inert("fillParentMaxWidth", fraction)
    fun Modifier.fillParentMaxHeight(fraction: Float = 1f): Modifier = inert("fillParentMaxHeight", fraction)
    fun Modifier.animateItem(fadeInSpec: Any? = null, placementSpec: Any? = null, fadeOutSpec: Any? = null): Modifier =
        inert("animateItem")
}

/** One run of items: count items, their keys, and what composes item i. */
class LazyInterval(
    @JvmField val count: Int,
    @JvmField val key: ((Int) -> Any?)?,
    @JvmField val content: Any?,
    /** Whether content takes the item's index (items) or not (item). */
    @JvmField val indexed: Boolean,
    @JvmField val span: Any? = null,
)

/** Collects what a lazy layout's content declares. */
open class LazyIntervals {
    @JvmField val intervals = ArrayList<LazyInterval>()

    fun addItem(key: Any?, content: Any?) {
        intervals.add(LazyInterval(1, if (key == null) null else { _ -> key }, content, false))
    }

    fun addItems(count: Int, key: ((Int) -> Any?)?, content: Any?) {
        intervals.add(LazyInterval(count, key, content, true))
    }
}

/** The item positions a state reports after a pass. */
data class LazyItemInfo(val index: Int, val key: Any, val offset: Int, val size: Int)

private data class IndexKey(val index: Int)

/**
 * Composes the items intervals declare, in order, in a node of kind; each item in a group keyed by
 * its key, scope being what its content gets. Returns what the state reports.
 */
fun composeItems(kind: String, modifier: Modifier, groupKey: Any, intervals: LazyIntervals, scope: Any, onItems: (List<n0.p_2>) -> Unit) {
    val infos = ArrayList<n0.p_2>()
    Nodes.node(kind, groupKey, modifier) {
        val c = Composer.getCurrent()
        var index = 0
        for (interval in intervals.intervals) {
            for (i in 0 until interval.count) {
                val key: Any = interval.key?.invoke(i) ?: IndexKey(index)
                c.startMovableGroup(-1, key)
                if (interval.indexed) Composables.call(interval.content, scope, i) else Composables.call(interval.content, scope)
                c.endGroup()
                infos.add(n0.p_2(index, if (key is IndexKey) index else key, 0, 0))
                index++
            }
        }
    }
    onItems(infos)
}

// ----- lists

interface LazyListScope {
    fun item(key: Any? = null, contentType: Any? = null, content: LazyItemScope.() -> Unit)
    fun items(count: Int, key: ((index: Int) -> Any)? = null, contentType: (index: Int) -> Any? = { null }, itemContent: LazyItemScope.(index: Int) -> Unit)
    fun stickyHeader(key: Any? = null, contentType: Any? = null, content: LazyItemScope.() -> Unit) = item(key, contentType, content)
}

inline fun <T> LazyListScope.items(
    items: List<T>,
    noinline key: ((item: T) -> Any)? = null,
    noinline contentType: (item: T) -> Any? = { null },
    crossinline itemContent: LazyItemScope.(item: T) -> Unit,
) = items(items.size, if (key != null) { i: Int -> key(items[i]) } else null, { i: Int -> contentType(items[i]) }) { i ->
    itemContent(items[i])
}

inline fun <T> LazyListScope.itemsIndexed(
    items: List<T>,
    noinline key: ((index: Int, item: T) -> Any)? = null,
    crossinline contentType: (index: Int, item: T) -> Any? = { _, _ -> null },
    crossinline itemContent: LazyItemScope.(index: Int, item: T) -> Unit,
) = items(items.size, if (key != null) { i: Int -> key(i, items[i]) } else null, { i: Int -> contentType(i, items[i]) }) { i ->
    itemContent(i, items[i])
}

/** The scope a list's content gets (one object under the Kotlin and the Java names). */
open class LazyListScopeImpl : LazyIntervals(), n0.h_2 {
    override fun item(key: Any?, contentType: Any?, content: LazyItemScope.() -> Unit) = addItem(key, content)

    override fun items(count: Int, key: ((index: Int) -> Any)?, contentType: (index: Int) -> Any?, itemContent: LazyItemScope.(index: Int) -> Unit) =
        addItems(count, key, itemContent)
}

/** The first visible item and its offset (the Java face reads b and c). */
class LazyListScrollPosition(index: Int, offset: Int) {
    @JvmField val b = mutableIntStateOf(index)
    @JvmField val c = mutableIntStateOf(offset)
}

/** What a list reports after a pass: every composed item (j), and how many there are (m). */
class LazyListLayoutInfo(@JvmField val j: List<n0.p_2>, @JvmField val m: Int) {
    val visibleItemsInfo: List<LazyListItemInfo> get() = j
    val totalItemsCount: Int get() = m
    override fun equals(other: Any?): Boolean = other is LazyListLayoutInfo && other.j == j && other.m == m
    override fun hashCode(): Int = j.hashCode()
}

interface LazyListItemInfo {
    val index: Int
    val key: Any
    val offset: Int
    val size: Int
}

/** Scrolling: whether a scroll runs (c()); none does, as nothing is dragged. */
class ScrollActivity {
    @JvmField val running = mutableStateOf(false)
    fun c(): Boolean = running.value
}

open class LazyListState(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) {
    @JvmField val d = LazyListScrollPosition(firstVisibleItemIndex, firstVisibleItemScrollOffset)
    @JvmField val i = ScrollActivity()
    private val info = mutableStateOf(LazyListLayoutInfo(emptyList(), 0))

    val firstVisibleItemIndex: Int get() = d.b.intValue
    val firstVisibleItemScrollOffset: Int get() = d.c.intValue
    val isScrollInProgress: Boolean get() = i.c()
    val layoutInfo: LazyListLayoutInfo get() = info.value
    val canScrollForward: Boolean get() = firstVisibleItemIndex < info.value.m - 1
    val canScrollBackward: Boolean get() = firstVisibleItemIndex > 0

    /** layoutInfo */
    fun h(): LazyListLayoutInfo = info.value

    /** isScrollInProgress */
    fun c(): Boolean = i.c()

    /** scrollToItem without suspending (requestScrollToItem). */
    fun f(index: Int, scrollOffset: Int) {
        d.b.intValue = index.coerceAtLeast(0)
        d.c.intValue = scrollOffset
    }

    /** scrollToItem */
    suspend fun j(index: Int, scrollOffset: Int) = f(index, scrollOffset)

    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) = f(index, scrollOffset)

    suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) = f(index, scrollOffset)

    suspend fun scrollBy(value: Float): Float = value

    fun requestScrollToItem(index: Int, scrollOffset: Int = 0) = f(index, scrollOffset)

    /** A pass laid out items: what layoutInfo reports from now on. */
    fun onItems(items: List<n0.p_2>) {
        val next = LazyListLayoutInfo(items, items.size)
        if (info.value != next) info.value = next
    }
}

fun rememberLazyListState(initialFirstVisibleItemIndex: Int = 0, initialFirstVisibleItemScrollOffset: Int = 0): LazyListState =
    androidx.compose.runtime.remember { n0.x_2(initialFirstVisibleItemIndex, initialFirstVisibleItemScrollOffset) }

/** LazyColumn and LazyRow in either face: content declares the items on a LazyListScope. */
fun lazyList(kind: String, modifier: Modifier, state: LazyListState?, content: Any?) {
    val scope = LazyListScopeImpl()
    @Suppress("UNCHECKED_CAST")
    (content as? (Any) -> Any?)?.invoke(scope)
    composeItems(kind, modifier, content?.javaClass ?: kind, scope, androidx.compose.foundation.lazy.a_2.INSTANCE) { state?.onItems(it) }
}

fun LazyColumn(
    modifier: Modifier = Modifier,
    state: LazyListState? = null,
    contentPadding: PaddingValues? = null,
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical? = null,
    horizontalAlignment: Alignment.Horizontal? = null,
    flingBehavior: Any? = null,
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit,
) = lazyList("lazyColumn", modifier, state, content)

fun LazyRow(
    modifier: Modifier = Modifier,
    state: LazyListState? = null,
    contentPadding: PaddingValues? = null,
    reverseLayout: Boolean = false,
    horizontalArrangement: Arrangement.Horizontal? = null,
    verticalAlignment: Alignment.Vertical? = null,
    flingBehavior: Any? = null,
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit,
) = lazyList("lazyRow", modifier, state, content)
