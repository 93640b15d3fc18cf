/*
 * Returns cached bytes for a URL at once; on a miss it takes a dispatcher permit, fetches through
 * the server and stores the result.
 */
package app.sync

import im.amika.core.Server

// Скачивание с кешем в памяти; одновременные загрузки ограничены семафором.
suspend fun CachedBytesFetch(
    server: Server,
    bareUrl: String,
    chatKey: String
): ByteArray {
    (ImageUtils.memoryCache.get(bareUrl) as ByteArray?)?.let { return it }
    ImageUtils.dispatcher.acquire()
    try {
        // Checked again under the permit, because another caller may have stored these bytes while
        // this one waited.
        return ImageUtils.memoryCache.get(bareUrl) as ByteArray?
            ?: server.fetchBytes(bareUrl, chatKey).also {
                ImageUtils.memoryCache.put(bareUrl, it)
            }
    } finally {
        ImageUtils.dispatcher.release()
    }
}
