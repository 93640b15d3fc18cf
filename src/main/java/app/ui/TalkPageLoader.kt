package app.ui

import app.sync.ChatSync
import app.sync.ImageKey
import app.sync.ViewBinder
import im.amika.core.Store

/**
 * Looks up the item's bytes in the gif cache and, when they are present, passes them
 * to [ChatSync.sendChain] together with the talk, the page and the item's keys. Does
 * nothing when the cache returns no bytes.
 */
suspend fun loadTalkPage(store: ChatSync, item: ImageKey, page: ViewBinder, talk: Store.Talk) {
    // sendChain runs only on a cache hit, and is not wrapped in withContext here, so it starts on
    // the caller's context.
    store.gifCache.loadBytes(item)
        ?.let { bytes -> store.sendChain(talk, bytes, page, item.width, item.height) }
}

/** A saved GIF sent to the talk it is run for, as [loadTalkPage] sends it. */
class TalkPageLoader(private val store: ChatSync, private val item: ImageKey, private val page: ViewBinder) : suspend (Store.Talk) -> Unit {
    override suspend fun invoke(talk: Store.Talk) = loadTalkPage(store, item, page, talk)
}
