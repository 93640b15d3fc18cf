package app.ui

suspend fun ConditionalRefresh(viewModel: PagedListController) {
    // Load the first page only when nothing is loaded and no load is running.
    if (viewModel.entries.isEmpty() && !viewModel.isLoading) {
        // Starts at page 1, as the reset in SearchQueryUpdate also does.
        viewModel.loadPage(1, false)
    }
}
