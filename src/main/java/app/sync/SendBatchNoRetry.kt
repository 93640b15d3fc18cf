package app.sync

class SendBatchNoRetry(private val repository: ChatStore, private val items: List<Any?>) {
    suspend fun run() {
        // Passes true as the second argument, unlike SendBatch.
        repository.syncContacts(items, true)
    }
}
