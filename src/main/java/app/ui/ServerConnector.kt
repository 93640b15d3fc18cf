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
