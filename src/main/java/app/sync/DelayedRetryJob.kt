package app.sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The poll job a profile edit starts: after a moment (edits in between restart it), the profile goes to every accepted contact. */
class DelayedRetryJob(private val app: ChatSync, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1_000L)
        app.pollSuspend()
    }
}
