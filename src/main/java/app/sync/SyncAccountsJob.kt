/*
 * Under the session clock lock, clears activeIds and drains incoming data from the main server and
 * from each permanent listener.
 */
package app.sync

import kotlinx.coroutines.sync.withLock

internal suspend fun syncAccountsJob(session: ChatStore, force: Boolean) {
    session.clock.withLock {
        session.activeIds.clear()
        val server = session.server
        // With no book or token nothing is drained, but activeIds has already been cleared.
        val book = session.book ?: return@withLock
        val token = book.token ?: return@withLock
        session.drainIncoming(force, server, token)
        session.listeners.filter { it.isPermanent() }.forEach { listener ->
            session.drainIncoming(force, listener.server, listener.token)
        }
    }
}
