package app.ui

import kotlinx.coroutines.delay
import n0.x_2

suspend fun delayedInvoker(
    pageModel: x_2,
    targetPage: Int
) {
    // Waiting 120 ms first; if the coroutine is cancelled during the wait, no scroll is attempted.
    delay(120)
    // A failed scroll is ignored
    runCatching { pageModel.f(targetPage, 0) }
}
