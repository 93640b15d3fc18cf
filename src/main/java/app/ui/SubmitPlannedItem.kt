/*
 * Removes a planned item by its id and waits for the job to finish.
 */
package app.ui

import app.sync.ChatSync
import app.sync.PlannedRemoveJob
import im.amika.core.Store
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun submitPlannedItem(repository: ChatSync, planned: Store.Planned) {
    val id = planned.id
    // The job runs on the IO dispatcher with this scope as its argument; its return value is
    // dropped.
    withContext(Dispatchers.IO) {
        (PlannedRemoveJob(repository, null, id) as suspend (CoroutineScope) -> Any?).invoke(this)
    }
}
