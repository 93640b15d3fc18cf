package app.sync

class SendBatch(private val repository: ChatStore, private val items: List<Any?>) {
    suspend fun run() {
        // Omits the boolean argument that SendBatchNoRetry passes as true.
        repository.syncContacts(items)
    }
}
