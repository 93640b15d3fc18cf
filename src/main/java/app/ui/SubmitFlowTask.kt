/*
 * Watches the bottom inset and restarts a delayed board update for each new height. Only a height
 * that holds for 250 ms reaches DelayedPageLoad. The class adapts this to a suspend function of
 * the effect's scope.
 */
package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The board's effect: runs [SubmitFlowTask] in the effect's scope. */
class SubmitFlowTask(
    private val resource: Density,
    private val pageHost: EmojiBoardState,
    private val store: WindowInsets,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Hands over the effect scope so each delayed load is launched as its own job there.
     */
    override suspend fun invoke(scope: CoroutineScope) = SubmitFlowTask(scope, resource, store, pageHost)
}

private suspend fun SubmitFlowTask(
    scope: CoroutineScope,
    resource: Density,
    store: WindowInsets,
    pageHost: EmojiBoardState,
) {
    // Holds the pending delayed load, which is cancelled before the next one starts.
    var ref: Job? = null
    snapshotFlow { store.getBottom(resource) }
        .collect { height ->
            ref?.cancel()
            // The height is passed as pageIndex, so 0 means the inset has gone.
            ref = scope.launch { DelayedPageLoad(pageHost, height) }
        }
}
