package app.sync

import im.amika.core.Server
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Получает байты на IO-диспетчере ([CachedBytesFetch]) и разбирает их
 * через [ImageUtils].
 */
internal class ServerFetch(val server: Server, val label: String, val host: String) {
    suspend fun fetch(): Any? =
        ImageUtils.decodeDrawable(
            withContext(Dispatchers.IO) {
                // Only the fetch runs on IO; decoding runs on the caller's dispatcher.
                CachedBytesFetch(server, host, label)
            }
        )
}
