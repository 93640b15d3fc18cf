package app.ui

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * What [DelayedFlagReset] waits for before it clears the pending flag: the list state's insets
 * (read as [StateValueProvider] reads them) reaching above 0.
 */
class FlagResetAction(
    val density: O1.b_2,
    val viewerState: ViewerState,
    val listState: m0.c_2,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow(StateValueProvider(listState, density, 1)).first { (it as Int) > 0 }
    }
}
