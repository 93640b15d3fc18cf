/*
 * Sets the pulse flag true for 220 ms, only once the count is three or more.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun flashPulse(count: Int, pulse: MutableState<Boolean>) {
    if (count >= 3) {
        pulse.value = true
        delay(220)
        pulse.value = false
    }
}
