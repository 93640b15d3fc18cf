package app.sync

import im.amika.core.Store
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun archiveTalkJob(session: ChatStore, talk: Store.Talk) {
    // Same task as processTalkJob, run on the IO dispatcher: the talk is accepted.
    withContext(Dispatchers.IO) { AuthAcceptSender(session, talk)(this) }
}
