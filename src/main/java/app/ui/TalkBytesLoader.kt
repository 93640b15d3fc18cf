package app.ui

import app.sync.ChatSync
import app.sync.ImageKey
import app.sync.stickerUploadCoroutine
import im.amika.core.Store
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Looks up the item's bytes in the image cache and, when they are present, runs
 * [StickerUploadCoroutine] with them on the IO dispatcher. Does nothing when the
 * cache returns no bytes.
 */
suspend fun loadTalkBytes(store: ChatSync, item: ImageKey, talk: Store.Talk) {
    // A null from the image cache ends the call here, so StickerUploadCoroutine is never started
    // and nothing is sent.
    store.imageCache.loadBytes(item)
        ?.let { bytes -> withContext(Dispatchers.IO) { stickerUploadCoroutine(store, talk, bytes, item.width, item.height) } }
}

/** A saved sticker sent to the talk it is run for, as [loadTalkBytes] sends it. */
class TalkBytesLoader(private val store: ChatSync, private val item: ImageKey) : suspend (Store.Talk) -> Unit {
    override suspend fun invoke(talk: Store.Talk) = loadTalkBytes(store, item, talk)
}
