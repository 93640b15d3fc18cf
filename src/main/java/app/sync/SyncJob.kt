package app.sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs the session reset on the IO dispatcher. */
class SyncJob(private val host: ChatSync) {
    suspend fun run() {
        // ResetSessionTalks runs on the IO dispatcher, and run suspends until it returns.
        withContext(Dispatchers.IO) { (ResetSessionTalks(host, null) as suspend (CoroutineScope) -> Any?).invoke(this) }
    }
}
