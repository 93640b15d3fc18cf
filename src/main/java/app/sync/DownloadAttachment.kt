package app.sync

import im.amika.core.Store
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadAttachment(private val repository: ChatStore, private val talk: Store.Talk, private val request: GifItem) {
    suspend fun run() {
        // With no book loaded, it returns without showing a message.
        if (repository.book == null) return
        try {
            val bs = repository.fetchNodeRecord(request.key)
            withContext(Dispatchers.IO) { StickerUploadCoroutine(repository, talk, bs, request.uin, request.slot).run() }
        } catch (e: Throwable) {
            // Fetch or upload failures become a message and are not rethrown.
            repository.showMessage(repository.describeError(e))
        }
    }
}
