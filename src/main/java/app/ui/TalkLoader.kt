package app.ui

import app.sync.ChatSync
import app.sync.DownloadAttachment
import app.sync.Settings2
import im.amika.core.Store
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A sticker picked from the search goes to the talk it is run for. */
class TalkLoader(private val chatSync: ChatSync, private val sticker: Settings2) : suspend (Store.Talk) -> Unit {
    override suspend fun invoke(talk: Store.Talk) {
        withContext(Dispatchers.IO) { DownloadAttachment(chatSync, talk, sticker).run() }
    }
}
