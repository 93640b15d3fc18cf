package app.sync

class SendBatchNoRetry(private val repository: ChatStore, private val items: List<Any?>) {
    suspend fun run() {
        // Signs in with the words, wiping a different local account (force), unlike SendBatch.
        signInJob(repository, items.map { it as String }, true, false)
    }
}
