/*
 * Sets timedOut from editKey and autoConfirm. It is cleared at once when there is no key, set at
 * once with autoConfirm, and otherwise cleared after one second.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay

internal class TimeoutFlagReset(
    private val autoConfirm: Boolean,
    private val editKey: State<Int?>,
    private val timedOut: MutableState<Boolean>,
) {
    suspend fun run() {
        if (editKey.value == null) {
            timedOut.value = false
            return
        }
        if (autoConfirm) {
            timedOut.value = true
            return
        }
        // If the coroutine is cancelled during this delay, timedOut keeps its previous value.
        delay(1_000)
        timedOut.value = false
    }
}
