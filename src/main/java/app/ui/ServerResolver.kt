package app.ui

import app.sync.ChatSync
import app.sync.ServerFetch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ServerResolver(fileId: String, owner: ChatSync): Any? {
    // Without a cached entry, fall back to the owner's server and the book's token.
    val pair = owner.connectLocks[fileId]
        ?: owner.book?.let { Pair(owner.server, it.token) }
        ?: return null
    // A cached entry wins even when book is set; the result is null when neither exists.
    val (server, task) = pair
    // Only the fetch runs on IO; the lookup stays on the caller's context.
    return withContext(Dispatchers.IO) {
        ServerFetch(server, task, fileId)
    }
}

/** [ServerResolver] as a value that panels hold: fetches a file's bytes for [owner]. */
class ServerResolver(private val owner: ChatSync) : suspend (String) -> Any? {
    override suspend fun invoke(fileId: String): Any? = ServerResolver(fileId, owner)

    suspend fun loadDrawable(fileId: String): Any? = invoke(fileId)
}
