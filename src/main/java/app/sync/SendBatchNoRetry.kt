package app.sync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SendBatchNoRetry(private val repository: ChatStore, private val items: List<Any?>) {
    suspend fun run() {
        // Signs in with the words, wiping a different local account (force), unlike SendBatch.
        withContext(Dispatchers.IO) { signInJob(repository, items.map { it as String }, true, false) }
    }
}
