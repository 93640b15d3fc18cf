package app.sync

import im.amika.core.Store
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * Runs ReceiptSender for the talk on the IO dispatcher; does nothing without a talk.
 */
internal class SyncTalk(
    private val service: ChatSync,
    private val talk: Store.Talk?,
) {

    suspend fun run() {
        // A null talk returns at once, without switching to the IO dispatcher.
        if (talk == null) return
        withContext(Dispatchers.IO) { ReceiptSender(service, talk).run() }
    }
}
