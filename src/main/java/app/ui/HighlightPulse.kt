/*
 * Sets visible true, waits 340 ms, then calls onDone.
 */
package app.ui

import J0.b0_2
import kotlinx.coroutines.delay

internal suspend fun HighlightPulse(
    onDone: () -> Unit,
    visible: b0_2<Boolean>
) {
    visible.value = true
    delay(240L + 100L)
    onDone()
}
