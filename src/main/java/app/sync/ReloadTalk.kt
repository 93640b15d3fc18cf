/*
 * Runs StartTalkCoroutine for the talk and flag on the IO pool, invoking it with the IO coroutine
 * scope as its receiver.
 */
package app.sync

import im.amika.core.Store
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReloadTalk(private val repository: ChatStore, private val talk: Store.Talk, private val flag: Boolean) {
    suspend fun run() {
        // The suppression covers the unchecked cast to a suspend function type.
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.IO) { (StartTalkCoroutine(repository, null, talk, flag) as suspend (CoroutineScope) -> Unit).invoke(this) }
    }
}
