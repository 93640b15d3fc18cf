package app.ui

import app.sync.ChatSync
import app.sync.DownloadAttachment
import app.sync.TalkStore
import im.amika.core.Store
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TalkLoader(talk: Store.Talk, chatSync: ChatSync, store: TalkStore) {
    withContext(Dispatchers.IO, DownloadAttachment(chatSync, talk, store))
}
