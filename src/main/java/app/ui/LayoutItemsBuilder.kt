package app.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The items of the chat list, top to bottom: the search field, the banner of requests waiting in
 * either direction, what a search offers (a UIN to write to, or that nothing matched), the talks,
 * the empty state while no talk reaches the network, and room for the system bar below.
 */
class LayoutItemsBuilder(
    private val requestCount: Int,
    private val showEmpty: Boolean,
    private val talks: ArrayList<*>,
    private val search: String,
    private val filtered: List<*>,
    private val waitingCount: Int,
    private val pendingCount: Int,
    private val onKnocks: m4.a_2,
    private val query: J0.b0_2<Any?>,
    private val uin: Int,
    private val onEmptyResult: m4.c_2,
    private val onEmptyAction: m4.a_2,
    private val foundUin: Int?,
    private val onAdd: m4.c_2,
    private val focusManager: a1.h_2,
    private val rows: List<*>,
    private val standingOf: m4.c_2,
    private val onOpen: m4.c_2,
    private val onMore: m4.a_2,
    private val menuTalk: J0.b0_2<Any?>,
    private val bottomInset: Float,
) : m4.c_2 {
    override fun invoke(p1: Any?): Any? {
        val list = p1 as LazyListScope
        list.item {
            ChatComposables.showHint(query.value as String, m4.c_2 { query.value = it; Unit }, currentComposer, 0)
        }
        if (requestCount > 0) {
            list.item { LazyItemContent(waitingCount, pendingCount, onKnocks).invoke(this, currentComposer, 0) }
        }
        if (search.isNotEmpty() && (foundUin != null || filtered.isEmpty())) {
            list.item { WindowOrItemContent(foundUin, onAdd, focusManager, query, 1).invoke(this, currentComposer, 0) }
        }
        val row = AnimatedTalkItem(filtered, filtered, rows, standingOf, onOpen, onMore, menuTalk)
        list.items(filtered.size) { index -> row.invoke(this, index, currentComposer, 0) }
        if (showEmpty) {
            list.item { ChatComposables.showEmptyPlaceholder(uin, 0, currentComposer, onEmptyAction, onEmptyResult) }
        }
        list.item { Spacer(Modifier.height((bottomInset + 16).dp)) }
        return Unit
    }
}
