/*
 * Reads the planned entry's id on the calling thread, then runs ResendPlanned with chat, that id
 * and deliverAt on the IO dispatcher, suspending until it completes.
 */
package app.ui

import app.sync.ChatSync
import app.sync.ResendPlanned
import im.amika.core.Store
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlannedRefresh(
    private val chat: ChatSync,
    private val planned: Store.Planned,
    private val deliverAt: Long
) {
    suspend fun run() {
        val id = planned.id

        withContext(Dispatchers.IO) {
            (ResendPlanned(chat, id, deliverAt, null) as suspend (CoroutineScope) -> Any?).invoke(this)
        }
    }
}
