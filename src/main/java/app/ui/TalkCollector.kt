package app.ui

import app.sync.ChatSync
import app.sync.SendTalkFileTask
import app.sync.Settings2
import app.sync.ViewBinder
import im.amika.core.Store
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A GIF picked from the search goes to the talk it is run for. */
class TalkCollector(private val chatSync: ChatSync, private val gif: Settings2, private val binder: ViewBinder) : suspend (Store.Talk) -> Unit {
    override suspend fun invoke(talk: Store.Talk) {
        withContext(Dispatchers.IO) { chatSync.SendTalkFileTask(talk, gif, binder) }
    }
}
