package app.sync

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/** Refreshes the nodes every 14–26 s while the job stays active; failures are ignored. */
class RetryLoopJob(
    private val host: ChatSync,
) {
    suspend fun run() {
        while (coroutineContext[Job]?.isActive == true) {
            // Failures never end the loop; only an inactive job stops it.
            runCatching { host.refreshNodes() }.onFailure { e -> e.message }
            // Picks a random wait between 14 000 and 26 000 ms, inclusive.
            delay((14_000L..26_000L).random())
        }
    }
}
