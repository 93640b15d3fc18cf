// Stand-in for androidx.compose.foundation.lazy.staggeredgrid (LazyVerticalStaggeredGrid, its scope,
// cells and state): like the lazy lists, nothing is measured and every item is composed, in order,
// in a group keyed by its key (or its index).
@file:JvmName("LazyStaggeredGridKt")

package androidx.compose.foundation.lazy.staggeredgrid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyIntervals
import androidx.compose.foundation.lazy.composeItems
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

interface LazyStaggeredGridItemScope

abstract class StaggeredGridCells {
    open class Fixed(@JvmField val count: Int) : StaggeredGridCells()
    open class Adaptive(@JvmField val minSize: Dp) : StaggeredGridCells()
}

/** One run of items as the Java face declares it: its keys, content types, span and content. */
open class LazyStaggeredGridInterval(
    @JvmField val key: ((Int) -> Any?)?,
    @JvmField val type: ((Int) -> Any?)?,
    @JvmField val span: Any?,
    @JvmField val content: Any?,
)

/** The scope's interval list (b on the Java face): a(count, interval) adds a run. */
class LazyStaggeredGridIntervals(private val owner: LazyIntervals) {
    fun a(count: Int, interval: LazyStaggeredGridInterval) = owner.addItems(count, interval.key, interval.content)
}

interface LazyStaggeredGridScope {
    fun item(key: Any? = null, contentType: Any? = null, span: Any? = null, content: LazyStaggeredGridItemScope.() -> Unit)

    fun items(
        count: Int,
        key: ((index: Int) -> Any)? = null,
        contentType: (index: Int) -> Any? = { null },
        span: Any? = null,
        itemContent: LazyStaggeredGridItemScope.(index: Int) -> Unit,
    )
}

/** The scope a staggered grid's content gets (one object under the Kotlin and the Java names). */
open class LazyStaggeredGridScopeImpl : LazyIntervals(), LazyStaggeredGridScope {
    @JvmField val b = LazyStaggeredGridIntervals(this)

    override fun item(key: Any?, contentType: Any?, span: Any?, content: LazyStaggeredGridItemScope.() -> Unit) = addItem(key, content)

    override fun items(count: Int, key: ((index: Int) -> Any)?, contentType: (index: Int) -> Any?, span: Any?, itemContent: LazyStaggeredGridItemScope.(index: Int) -> Unit) =
        addItems(count, key, itemContent)
}

/** An item a staggered grid composed (a = its index). */
open class LazyStaggeredGridItemInfo(@JvmField val a: Int, @JvmField val key: Any) {
    val index: Int get() = a
    override fun equals(other: Any?): Boolean = other is LazyStaggeredGridItemInfo && other.a == a && other.key == key
    override fun hashCode(): Int = a * 31 + key.hashCode()
}

/** What a staggered grid reports after a pass: the composed items (j). */
class LazyStaggeredGridLayoutInfo(@JvmField val j: List<q0.o_2>, val totalItemsCount: Int) {
    val visibleItemsInfo: List<LazyStaggeredGridItemInfo> get() = j
    override fun equals(other: Any?): Boolean = other is LazyStaggeredGridLayoutInfo && other.j == j
    override fun hashCode(): Int = j.hashCode()
}

open class LazyStaggeredGridState(initialFirstVisibleItemIndex: Int = 0, initialFirstVisibleItemOffset: Int = 0) {
    private val index = mutableIntStateOf(initialFirstVisibleItemIndex)
    private val offset = mutableIntStateOf(initialFirstVisibleItemOffset)
    private val info = mutableStateOf(LazyStaggeredGridLayoutInfo(emptyList(), 0))

    val firstVisibleItemIndex: Int get() = index.intValue
    val firstVisibleItemScrollOffset: Int get() = offset.intValue
    val isScrollInProgress: Boolean get() = false
    val layoutInfo: LazyStaggeredGridLayoutInfo get() = info.value

    /** layoutInfo */
    fun g(): LazyStaggeredGridLayoutInfo = info.value

    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) {
        this.index.intValue = index.coerceAtLeast(0)
        offset.intValue = scrollOffset
    }

    suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) = scrollToItem(index, scrollOffset)

    fun onItems(items: List<n0.p_2>) {
        val next = LazyStaggeredGridLayoutInfo(items.map { q0.o_2(it.a, it.l) }, items.size)
        if (info.value != next) info.value = next
    }
}

/** LazyVerticalStaggeredGrid in either face: content declares the items on the scope. */
fun lazyStaggeredGrid(kind: String, modifier: Modifier, state: LazyStaggeredGridState?, content: Any?) {
    val scope = q0.d_2()
    @Suppress("UNCHECKED_CAST")
    (content as? (Any) -> Any?)?.invoke(scope)
    composeItems(kind, modifier, content?.javaClass ?: kind, scope, q0.f_2.INSTANCE) { state?.onItems(it) }
}

fun LazyVerticalStaggeredGrid(
    columns: StaggeredGridCells,
    modifier: Modifier = Modifier,
    state: LazyStaggeredGridState? = null,
    contentPadding: PaddingValues? = null,
    reverseLayout: Boolean = false,
    verticalItemSpacing: Dp? = null,
    horizontalArrangement: Arrangement.Horizontal? = null,
    flingBehavior: Any? = null,
    userScrollEnabled: Boolean = true,
    content: LazyStaggeredGridScope.() -> Unit,
) = lazyStaggeredGrid("lazyVerticalStaggeredGrid", modifier, state, content)
