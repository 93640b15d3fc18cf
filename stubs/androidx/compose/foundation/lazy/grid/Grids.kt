// Stand-in for androidx.compose.foundation.lazy.grid (LazyVerticalGrid, its scope, cells, spans and
// state): like the lazy lists, nothing is measured and every item is composed, in order, in a group
// keyed by its key (or its index); spans and cells are kept but lay nothing out.
@file:JvmName("LazyGridKt")

package androidx.compose.foundation.lazy.grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyIntervals
import androidx.compose.foundation.lazy.composeItems
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.inert
import androidx.compose.ui.unit.Dp

interface LazyGridItemScope {
    fun Modifier.animateItem(fadeInSpec: Any? = null, placementSpec: Any? = null, fadeOutSpec: Any? = null): Modifier =
        inert("animateItem")
}

/** What a span callback gets; nothing is laid out, so a line is one cell wide. */
interface LazyGridItemSpanScope {
    val maxLineSpan: Int get() = 1
    val maxCurrentLineSpan: Int get() = 1
}

/** A span (packed in a long, as the Java face passes it). */
open class GridItemSpan(@JvmField val packedValue: Long) {
    val currentLineSpan: Int get() = packedValue.toInt()
}

fun GridItemSpan(currentLineSpan: Int): GridItemSpan = GridItemSpan(currentLineSpan.toLong())

abstract class GridCells {
    open class Fixed(@JvmField val count: Int) : GridCells()
    open class Adaptive(@JvmField val minSize: Dp) : GridCells()
    open class FixedSize(@JvmField val size: Dp) : GridCells()
}

interface LazyGridScope {
    fun item(key: Any? = null, span: (LazyGridItemSpanScope.() -> GridItemSpan)? = null, contentType: Any? = null, content: LazyGridItemScope.() -> Unit)

    fun items(
        count: Int,
        key: ((index: Int) -> Any)? = null,
        span: (LazyGridItemSpanScope.(index: Int) -> GridItemSpan)? = null,
        contentType: (index: Int) -> Any? = { null },
        itemContent: LazyGridItemScope.(index: Int) -> Unit,
    )
}

/** The scope a grid's content gets (one object under the Kotlin and the Java names). */
open class LazyGridScopeImpl : LazyIntervals(), LazyGridScope {
    override fun item(key: Any?, span: (LazyGridItemSpanScope.() -> GridItemSpan)?, contentType: Any?, content: LazyGridItemScope.() -> Unit) =
        addItem(key, content)

    override fun items(
        count: Int,
        key: ((index: Int) -> Any)?,
        span: (LazyGridItemSpanScope.(index: Int) -> GridItemSpan)?,
        contentType: (index: Int) -> Any?,
        itemContent: LazyGridItemScope.(index: Int) -> Unit,
    ) = addItems(count, key, itemContent)
}

/** An item a grid composed (a = its index). */
open class LazyGridItemInfo(@JvmField val a: Int, @JvmField val key: Any) {
    val index: Int get() = a
    override fun equals(other: Any?): Boolean = other is LazyGridItemInfo && other.a == a && other.key == key
    override fun hashCode(): Int = a * 31 + key.hashCode()
}

/** What a grid reports after a pass: the composed items (g). */
class LazyGridLayoutInfo(@JvmField val g: List<o0.t_2>, val totalItemsCount: Int) {
    val visibleItemsInfo: List<LazyGridItemInfo> get() = g
    override fun equals(other: Any?): Boolean = other is LazyGridLayoutInfo && other.g == g
    override fun hashCode(): Int = g.hashCode()
}

open class LazyGridState(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) {
    private val index = mutableIntStateOf(firstVisibleItemIndex)
    private val offset = mutableIntStateOf(firstVisibleItemScrollOffset)
    private val info = mutableStateOf(LazyGridLayoutInfo(emptyList(), 0))

    val firstVisibleItemIndex: Int get() = index.intValue
    val firstVisibleItemScrollOffset: Int get() = offset.intValue
    val isScrollInProgress: Boolean get() = false
    val layoutInfo: LazyGridLayoutInfo get() = info.value

    /** layoutInfo */
    fun g(): LazyGridLayoutInfo = info.value

    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) {
        this.index.intValue = index.coerceAtLeast(0)
        offset.intValue = scrollOffset
    }

    suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) = scrollToItem(index, scrollOffset)

    fun onItems(items: List<n0.p_2>) {
        val next = LazyGridLayoutInfo(items.map { o0.t_2(it.a, it.l) }, items.size)
        if (info.value != next) info.value = next
    }
}

@JvmOverloads
fun rememberLazyGridState(initialFirstVisibleItemIndex: Int = 0, initialFirstVisibleItemScrollOffset: Int = 0): o0.A_2 =
    rememberIn(LazyGridState::class.java, arrayOf()) { o0.A_2(initialFirstVisibleItemIndex, initialFirstVisibleItemScrollOffset) }

/** LazyVerticalGrid in either face: content declares the items on a LazyGridScope. */
fun lazyGrid(kind: String, modifier: Modifier, state: LazyGridState?, content: Any?) {
    val scope = o0.k_2()
    @Suppress("UNCHECKED_CAST")
    (content as? (Any) -> Any?)?.invoke(scope)
    composeItems(kind, modifier, content?.javaClass ?: kind, scope, o0.m_2.INSTANCE) { state?.onItems(it) }
}

fun LazyVerticalGrid(
    columns: GridCells,
    modifier: Modifier = Modifier,
    state: LazyGridState? = null,
    contentPadding: PaddingValues? = null,
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical? = null,
    horizontalArrangement: Arrangement.Horizontal? = null,
    flingBehavior: Any? = null,
    userScrollEnabled: Boolean = true,
    content: LazyGridScope.() -> Unit,
) = lazyGrid("lazyVerticalGrid", modifier, state, content)
