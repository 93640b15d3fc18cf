/*
 * Suspends until the store has drained its pending work.
 */
package app.sync

class RefreshRepository(private val repository: ChatStore) {
    suspend fun run() {
        repository.drainPending()
    }
}
