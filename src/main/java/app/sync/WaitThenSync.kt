/*
 * Suspends until the store's runSync call returns.
 */
package app.sync

class WaitThenSync(private val repository: ChatStore) {
    suspend fun run() {
        repository.runSync()
    }
}
