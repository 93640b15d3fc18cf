/*
 * A suspend function object that only waits on chat.awaitSync.
 */
package app.sync

import kotlinx.coroutines.CoroutineScope

class CallWatcherCoroutine(
    private val chat: ChatSync
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        chat.awaitSync()
    }
}
