/*
 * Suspends for delayMillis, then mode 0 calls the store's syncTick, while any other mode
 * dispatches a TreeSync to its host.
 */
package app.sync

import kotlinx.coroutines.delay

class DelayedInvoke(private val delayMillis: Long, private val target: BookStore, private val mode: Int) {
    suspend fun run() {
        delay(delayMillis)
        if (mode == 0) target.syncTick() else
            target.host.dispatch(TreeSync(1, target, 0))
    }
}
