/*
 * Debounces a search change by 320 ms, then resets paging and loads page 1 for the trimmed query.
 */
package app.ui

import kotlinx.coroutines.delay

suspend fun SearchQueryUpdate(query: String, viewModel: PagedListController) {
    val trimmed = query.trim()
    // If the trimmed query is unchanged, nothing is reset.
    if (trimmed == viewModel.search) return
    delay(320)
    viewModel.search = query.trim()
    viewModel.entries.clear()
    viewModel.pageIndex = 1
    viewModel.hasMore = true
    viewModel.trouble = null
    viewModel.loadPage(1, false)
}
