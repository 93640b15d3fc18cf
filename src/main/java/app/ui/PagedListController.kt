/*
 * Holds Compose-observable entries loaded page by page for the current search text, plus loading,
 * error and paging state. loadNextPage picks the page to load, and loadPage fetches it, drops
 * duplicate keys and ignores any outcome that arrives after search has changed.
 */
package app.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.sync.PagedItems
import app.sync.Settings2
import im.amika.core.Server
import kotlin.coroutines.cancellation.CancellationException

class PagedListController(
    private val load: suspend (String?, Int) -> PagedItems,
    val source: ServerResolver,
    private val raw: Boolean,
) {
    val entries = mutableStateListOf<Settings2>()
    var isLoading by mutableStateOf(false)
    var trouble by mutableStateOf<Int?>(null)
    /**
     * True only for the two ids that are set when the server body contains gifs_off.
     */
    val isGifsTrouble: Boolean
        get() {
            val id = trouble
            return id == 2131820857 || id == 2131820858
        }
    var search by mutableStateOf("")
    /**
     * The last page loaded; loadNextPage requests the page after it.
     */
    var pageIndex = 1
    var hasMore = true

    suspend fun loadPage(index: Int, append: Boolean) {
        isLoading = true
        val reqQuery = search
        try {
            val result = load(reqQuery, index)
            // Ignore results for a query that has changed meanwhile
            if (reqQuery == search) {
                // Skip items that are already listed
                val existingKeys = (if (append) entries else emptyList<Settings2>()).mapTo(HashSet()) { it.key }
                // add returns false for a key already seen, so duplicates within this page are
                // dropped as well.
                val fresh = result.items.filter { existingKeys.add(it.key) }
                if (!append) entries.clear()
                entries.addAll(fresh)
                // A page of 0 from the server falls back to the requested index.
                pageIndex = if (result.page != 0) result.page else index
                hasMore = result.hasMore
                trouble = null
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so that it is not shown as a load error.
            if (e is CancellationException) throw e
            if (reqQuery == search) {
                if (!append) entries.clear()
                trouble = if (e is Server.Trouble && e.body.contains("gifs_off")) {
                    if (raw) 2131820858 else 2131820857
                } else {
                    if (raw) 2131820854 else 2131820853
                }
            }
        } finally {
            isLoading = false
        }
    }

    suspend fun loadNextPage() {
        if (isLoading) return
        trouble = null
        // An empty list restarts at page 1 and replaces the entries; otherwise, with pageIndex 3,
        // page 4 is loaded and appended.
        loadPage(if (entries.isEmpty()) 1 else pageIndex + 1, entries.isNotEmpty())
    }
}
