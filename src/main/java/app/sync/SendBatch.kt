package app.sync

class SendBatch(private val repository: ChatStore, private val items: List<Any?>) {
    suspend fun run() {
        // Signs in with the words; a different local account is not wiped.
        signInJob(repository, items.map { it as String }, false, false)
    }
}
