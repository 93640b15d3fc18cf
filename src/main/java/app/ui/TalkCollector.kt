package app.ui

import app.sync.ChatSync
import app.sync.SendTalkFileTask
import app.sync.TalkRepository
import app.sync.TalkStore
import im.amika.core.Store
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TalkCollector(talk: Store.Talk, chatSync: ChatSync, store: TalkStore, repository: TalkRepository) {
    withContext(Dispatchers.IO, SendTalkFileTask(chatSync, talk, store, repository))
}
