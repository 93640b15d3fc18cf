/*
 * Waits for a bottom inset that stays unchanged through the check's delay, then passes it to
 * setKeyboardType.
 */
package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.flow.first

private suspend fun RequestCountUpdate(
    resource: Density,
    store: WindowInsets,
    pageHost: EmojiBoardState,
) {
    val x = snapshotFlow { store.getBottom(resource) }
    // A non-positive inset, or one that changed during the 90 ms wait, is skipped and the next
    // value is tried.
    val count = x.first { CheckCountStable(store, resource, it) }
    pageHost.setKeyboardType(count)
}
