/*
 * Loads the next page whenever suggestions.keyboard() becomes false.
 */
package app.ui

import androidx.compose.runtime.snapshotFlow

suspend fun ObserveSuggestionsTask(
    viewModel: PagedListController,
    suggestions: StickerPanelState,
) {
    // snapshotFlow also emits the current value first, so a false start loads at once.
    snapshotFlow { suggestions.keyboard() as Boolean }
        .collect { running ->
            if (!running) {
                viewModel.loadNextPage()
            }
        }
}
