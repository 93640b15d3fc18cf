/*
 * Suspends while the store runs a sync through runSync.
 */
package app.sync

class WaitThenFlush(private val repository: ChatStore) {
    suspend fun run() {
        repository.runSync()
    }
}
