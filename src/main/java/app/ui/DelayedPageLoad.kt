package app.ui

import kotlinx.coroutines.delay

internal suspend fun DelayedPageLoad(pageHost: EmojiBoardState, pageIndex: Int) {
    // Waiting 250 ms first means a cancelled job never applies its page.
    delay(250)
    pageHost.setKeyboardType(pageIndex)
    // The keyboard has gone: a board asked for while it was up opens now.
    if (pageIndex == 0 && pageHost.isLoading) pageHost.refreshState()
}
