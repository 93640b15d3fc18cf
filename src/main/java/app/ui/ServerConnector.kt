package app.ui

import app.sync.ChatSync
import app.sync.LoadBookCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * loading defaults to false; the book load runs on the IO dispatcher.
 */
suspend fun ServerConnector(owner: ChatSync, bisect: Int, checkpoint: String, loading: Boolean = false) = withContext(Dispatchers.IO) {
    (LoadBookCoroutine(owner, bisect, checkpoint, loading, null) as suspend (CoroutineScope) -> Any?).invoke(this)
}

/** [ServerConnector] as a value that panels hold: loads [owner]'s book; kind 1 loads it as loading. */
class ServerConnector(private val owner: ChatSync, private val kind: Int) : suspend (Int, String) -> Any? {
    override suspend fun invoke(bisect: Int, checkpoint: String): Any? = ServerConnector(owner, bisect, checkpoint, kind == 1)
}
