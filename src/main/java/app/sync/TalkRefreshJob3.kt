/*
 * Calls the store's debounced receipt sending for one talk on the IO dispatcher, suspending the
 * caller meanwhile.
 */
package app.sync

import im.amika.core.Store
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TalkRefreshJob3(
    private val repo: ChatStore,
    private val talk: Store.Talk,
) {
    suspend fun run(): Unit = withContext(Dispatchers.IO) {
        repo.sendReceiptDebounced(talk)
    }
}
