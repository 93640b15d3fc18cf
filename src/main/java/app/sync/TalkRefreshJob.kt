package app.sync

import im.amika.core.Store
import kotlinx.coroutines.withContext

// Runs the talk work on the background dispatcher.
class TalkRefreshJob(
    private val talkSync: ChatSync,
    private val chat: Store.Talk,
    private val flag: Boolean,
) {
    suspend fun run() {
        // Returns only after deliver completes on that dispatcher; the caller's context is
        // restored afterwards.
        withContext(w4.F_2.b) {
            talkSync.deliver(chat, flag)
        }
    }
}
