/*
 * Once picking has run pickDurationMs past pickStartNs, moves pickState from Picking to Granted; a
 * zero seq or another state skips it.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun pickGrantWatcher(
    seq: Int,
    pickState: MutableState<StatusResult>,
    pickStartNs: MutableState<Long>,
    pickDurationMs: MutableState<Long>
) {
    if (seq == 0) return
    if (pickState.value != StatusResult.Picking) return

    val pickStartMs = (System.nanoTime() - pickStartNs.value) / 1_000_000
    if (pickStartMs < pickDurationMs.value) {
        delay(pickDurationMs.value - pickStartMs)
    }

    // Rechecked after the wait, since the state may have left Picking meanwhile.
    if (pickState.value == StatusResult.Picking) {
        pickState.value = StatusResult.Granted
    }
}
