/*
 * Suspends until the store's awaitSync returns; nothing else is done.
 */
package app.sync

class ReloadJob(
    private val repo: ChatStore,
) {
    suspend fun run() {
        repo.awaitSync()
    }
}
