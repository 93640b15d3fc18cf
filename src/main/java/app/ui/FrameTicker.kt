/*
 * Publishes the seconds elapsed since the first observed frame, updated once per frame until the
 * coroutine is cancelled.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.monotonicFrameClock
import kotlin.coroutines.coroutineContext

private suspend fun FrameTicker(progress: MutableState<Float>) {
    val clock = coroutineContext.monotonicFrameClock
    val start: Long = clock.withFrameNanos(ValueMapper(1)) as Long
    while (true) {
        val now = clock.withFrameNanos(ValueMapper(1)) as Long
        // Seconds elapsed since the first frame.
        progress.value = (now - start) / 1_000_000_000f
    }
}
