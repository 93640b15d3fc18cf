/*
 * Turns a snapshot-state read into a flow with snapshotFlow and hands every emitted value to a
 * ListPrefetcher for pager at index.
 */
package app.ui

import androidx.compose.runtime.snapshotFlow
import app.sync.ActionThunk

class FlowStarter(
    private val source: o0.A_2,
    private val pager: PagedListController,
    private val index: Int
) {
    suspend fun run() {
        snapshotFlow(ActionThunk(10, source))
            .collect(ListPrefetcher(pager, index, 1))
    }
}
