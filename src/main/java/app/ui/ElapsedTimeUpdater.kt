/*
 * Publishes the seconds elapsed since the first awaited frame, once per frame, until the coroutine
 * is cancelled.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos

private class ElapsedTimeUpdater(private val elapsedFlow: MutableState<Double>) {
    suspend fun run() {
        val start = withFrameNanos { it }
        while (true) {
            val now = withFrameNanos { it }
            // Frame times are in nanoseconds, so 1.5e9 ns becomes 1.5.
            elapsedFlow.value = (now - start) / 1e9
        }
    }
}
