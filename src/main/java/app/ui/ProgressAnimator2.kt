/*
 * Moves progressFlow from 0 toward 1 over 1.5 seconds of frame time, then calls onDone once and
 * returns.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos

private class ProgressAnimator2(
    private val progressFlow: MutableState<Double>,
    private val onDone: () -> Unit
) {
    suspend fun run() {
        val start = withFrameNanos { it }
        while (true) {
            val now = withFrameNanos { it }
            // After 0.75 s of frames, p is 0.5; the last value written may exceed 1.
            val p = (now - start) / 1e9 / 1.5
            progressFlow.value = p
            if (progressFlow.value >= 1.0) {
                onDone()
                return
            }
        }
    }
}
