/*
 * Retries loading with growing waits while trouble is set and it is not a GIF trouble.
 */
package app.ui

import kotlinx.coroutines.delay

suspend fun BackoffPoller(viewModel: PagedListController, suggestions: StickerPanelState): Unit {
    var wait = 3000L
    while (viewModel.trouble != null && !viewModel.isGifsTrouble) {
        delay(wait)
        // Waits run 3 s, 6 s, 12 s and so on, capped at 60 s.
        wait = (wait * 2).coerceAtMost(60000L)
        if (!(suggestions.keyboard() as Boolean)) viewModel.loadNextPage()
    }
}
