/*
 * Runs loadText on the IO dispatcher so the calling thread is not blocked.
 */
package app.sync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ChatSync.LoadTextTask(text: String) {
    withContext(Dispatchers.IO) {
        loadText(text)
    }
}
