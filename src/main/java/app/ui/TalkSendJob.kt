/*
 * Runs SendLetterJob with its constructor values on the IO dispatcher, suspending the caller until
 * it returns, so the send stays off the calling thread.
 */
package app.ui

import app.sync.ChatSync
import app.sync.SendLetterJob
import im.amika.core.GeoPoint
import im.amika.core.Store
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TalkSendJob(
    private val epoch: Long,
    private val hub: ChatSync,
    private val anchor: GeoPoint,
    private val talk: Store.Talk,
    private val includeMeta: Boolean,
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            SendLetterJob(epoch, hub, anchor, talk, includeMeta).run()
        }
    }
}
