/*
 * Fetches the bytes at the request URL and adds them, with the requested width and height, as a
 * favorite in one of the store's caches.
 */
package app.sync

class SaveImageTask(private val repository: ChatStore, private val request: Settings2, private val useFirst: Boolean) {
    suspend fun run() {
        // Without a book it returns silently.
        if (repository.book == null) return
        try {
            val bs = repository.fetchNodeRecord(request.url)
            // A true useFirst picks the image cache, and false picks the GIF cache.
            val cache = if (useFirst) repository.imageCache else repository.gifCache
            cache.addFavorite(request.width, request.height, bs)
        } catch (e: Throwable) {
            // Fetch and cache failures become a message to the user.
            repository.showMessage(repository.describeError(e))
        }
    }
}
