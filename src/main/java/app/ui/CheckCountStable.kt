/*
 * Waits briefly, then reports whether the bottom inset still equals the target.
 */
package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.delay

internal suspend fun CheckCountStable(
    store: WindowInsets,
    resource: Density,
    target: Int,
): Boolean {
    // A zero or negative target is never reported as stable.
    if (target <= 0) return false

    delay(90)

    return store.getBottom(resource) == target
}
