package app.ui

import androidx.compose.runtime.MutableState
import n0.x_2 as PageModel

internal suspend fun countdownTicker(
    target: Int,
    guard: () -> Boolean,
    ticker: PageModel,
    remaining: MutableState<Int>,
) {
    // For example, remaining 3 and target 5 give missed 2.
    val missed = target - remaining.value
    val wasPositive = remaining.value > 0
    remaining.value = target
    // Advances only if the old count was positive and guard allows it.
    if (wasPositive && missed > 0 && guard()) {
        // The first visible item moves on by the missed count, keeping its offset.
        ticker.scrollToItem(ticker.firstVisibleItemIndex + missed, ticker.firstVisibleItemScrollOffset)
    }
}
