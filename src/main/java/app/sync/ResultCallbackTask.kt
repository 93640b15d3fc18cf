/*
 * Registers a session on the IO pool, then passes whatever that returns to the callback after
 * switching back to the caller's context.
 */
package app.sync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResultCallbackTask(private val onResult: (Any?) -> Unit, private val repository: ChatStore) {
    suspend fun run() {
        val result = withContext(Dispatchers.IO) { registerSessionCoroutine(repository) }
        onResult(result)
    }
}
