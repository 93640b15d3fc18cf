package app.ui

import n0.x_2 as PageModel

private suspend fun AutoScroll(scrollState: PageModel, threshold: Float) {
    if (scrollState.isScrollInProgress) return
    if (scrollState.firstVisibleItemIndex > 0) return
    val offset = scrollState.firstVisibleItemScrollOffset
    // Threshold 100: offset 30 settles to 0, 70 to 100; 0 and 100 return early.
    if (offset <= 0 || offset >= threshold) return
    // Settle a partly scrolled first item: back to 0 below half the threshold, else to the threshold.
    scrollState.animateScrollToItem(
        0, if (offset < threshold / 2) 0 else threshold.toInt())
}
