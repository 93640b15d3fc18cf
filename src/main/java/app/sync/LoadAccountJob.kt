/*
 * Moves fetchAccountJob for the given index and name onto the IO dispatcher and suspends until it
 * finishes.
 */
package app.sync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadAccountJob(session: ChatStore, index: Int, name: String) {
    withContext(Dispatchers.IO) { fetchAccountJob(session, index, name) }
}
