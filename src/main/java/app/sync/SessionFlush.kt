/*
 * Wraps a single suspending drain of the chat store in run.
 */
package app.sync

internal class SessionFlush(private val chat: ChatStore) {
    suspend fun run() {
        chat.drain()
    }
}
