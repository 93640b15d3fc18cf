package app.ui

import kotlinx.coroutines.delay

private suspend fun SearchQueryUpdate(query: String, viewModel: PagedListController) {
    val trimmed = query.trim()
    // Comparing trimmed text means whitespace-only edits skip the reload.
    if (trimmed == viewModel.query) return
    delay(320)
    viewModel.queryState.value = query.trim()
    viewModel.items.clear()
    viewModel.page = 1
    viewModel.hasMore = true
    viewModel.errorCode.value = null
    viewModel.loadPage(1, false)
}
