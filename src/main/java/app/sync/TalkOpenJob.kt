package app.sync

import im.amika.core.Store
import kotlinx.coroutines.withContext

// Runs the talk work on the background dispatcher.
class TalkOpenJob(
    private val talkSync: ChatSync,
    private val chat: Store.Talk,
) {
    suspend fun run() {
        withContext(w4.F_2.b) {
            talkSync.blockTalk(chat)
        }
    }
}
