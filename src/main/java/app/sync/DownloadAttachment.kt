/*
 * Fetches the bytes at the request URL, then hands them with the requested width and height to the
 * sticker upload on the IO pool.
 */
package app.sync

import im.amika.core.Store
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadAttachment(private val repository: ChatStore, private val talk: Store.Talk, private val request: Settings2) {
    suspend fun run() {
        // Without a book it returns silently and shows no message.
        if (repository.book == null) return
        try {
            val bs = repository.fetchNodeRecord(request.url)
            withContext(Dispatchers.IO) { stickerUploadCoroutine(repository, talk, bs, request.width, request.height) }
        } catch (e: Throwable) {
            repository.showMessage(repository.describeError(e))
        }
    }
}
