package app.ui

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import app.ui.EmojiBoardState as ViewerState

/**
 * When the viewer's pending flag is set, runs [FlagResetAction] with a 1000 ms limit and then
 * clears the flag.
 */
class DelayedFlagReset(
    val density: O1.b_2,
    val viewerState: ViewerState,
    val listState: m0.c_2,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val pending = viewerState.pending
        // A flag that is already clear means nothing runs and nothing changes.
        if (!pending.value) {
            return
        }
        withTimeoutOrNull(1000L, FlagResetAction(density, viewerState, listState))
        // Cleared after the call above returns or reaches its limit; a cancellation leaves it set.
        pending.value = false
    }
}

/**
 * What [DelayedFlagReset] waits for before it clears the board's pending flag: the keyboard's
 * bottom inset (as [StateValueProvider] reads it) rising above 0.
 */
class FlagResetAction(
    val density: O1.b_2,
    val board: ViewerState,
    val listState: m0.c_2,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow(StateValueProvider(listState, density, 1)).first { (it as Int) > 0 }
    }
}
