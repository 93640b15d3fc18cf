package app.ui

import app.sync.ChatSync
import app.sync.LoadBookCoroutine
import app.sync.PagedItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * loading defaults to false; the book load runs on the IO dispatcher.
 */
suspend fun ServerConnector(owner: ChatSync, bisect: Int, checkpoint: String, loading: Boolean = false) = withContext(Dispatchers.IO) {
    (LoadBookCoroutine(owner, bisect, checkpoint, loading, null) as suspend (CoroutineScope) -> Any?).invoke(this)
}

/**
 * [ServerConnector] as the search loader a panel hands to its [PagedListController]: one page of
 * [owner]'s GIF search (kind 0) or sticker search (kind 1) for a query.
 */
class ServerConnector(private val owner: ChatSync, private val kind: Int) : suspend (String?, Int) -> PagedItems {
    override suspend fun invoke(query: String?, page: Int): PagedItems = ServerConnector(owner, page, query ?: "", kind == 1) as PagedItems
}
