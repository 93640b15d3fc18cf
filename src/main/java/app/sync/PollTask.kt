/*
 * Suspends the caller until awaitSync returns, with nothing else done.
 */
package app.sync

internal suspend fun ChatSync.PollTask() {
    awaitSync()
}
