/*
 * Waits the given number of milliseconds, then publishes presence once; if it is cancelled during
 * the wait, nothing is published.
 */
package app.sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

public final class DelayedRefresh(
    private val delayMillis: Long,
    private val model: ChatSync,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        delay(delayMillis)
        model.publishPresence()
    }
}
