package app.ui

import app.sync.ChatSync
import im.amika.core.Store
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/// Removes a planned item through the service on the IO dispatcher.
class PlannedLoader(private val service: ChatSync, private val planned: Store.Planned) {
    /**
     * Suspends until removal finishes. The id is read before switching to IO.
     */
    suspend fun load() {
        val id = planned.id
        withContext(Dispatchers.IO) { service.removePlanned(null, id) }
    }
}
