package app.sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The poll job a retry starts: after a moment, syncs with the node again. */
class DelayedRetryJob(private val app: ChatSync, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1_000L)
        app.awaitSync()
    }
}
