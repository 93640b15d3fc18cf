package app.ui

import androidx.compose.runtime.snapshotFlow
import app.state.TrackedValueCollector
import kotlinx.coroutines.CoroutineScope
import app.ui.EmojiBoardState as ViewerState

/**
 * While the viewer is tracking, remembers the list state's current value and collects later
 * changes into [viewerState].
 */
class TrackedStateSync(
    val density: O1.b_2,
    val viewerState: ViewerState,
    val listState: m0.c_2,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // When not tracking, nothing is collected and the coroutine ends at once.
        if (!viewerState.isKeyboardOpen) {
            return
        }
        // Seeded before collecting, so the collector starts from the list state's current value.
        val lastValue = n4.s_2()
        lastValue.a = listState.e().d
        snapshotFlow(StateValueProvider(listState, density, 2))
            .collect(TrackedValueCollector(lastValue, 3, viewerState))
    }
}
