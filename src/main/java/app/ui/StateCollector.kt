package app.ui

import androidx.compose.runtime.snapshotFlow
import app.sync.ActionThunk
import kotlinx.coroutines.CoroutineScope

/** Observes [source] through a snapshot flow and feeds every value to [controller]. */
class StateCollector(
    val source: q0.w_2,
    val controller: PagedListController,
    val index: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // snapshotFlow never completes, so this suspends until the caller's scope is cancelled.
        snapshotFlow(ActionThunk(9, source)).collect(ListPrefetcher(controller, index, 0))
    }
}
