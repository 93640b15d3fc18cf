package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos

/** Reports the seconds elapsed since the first observed frame. */
internal suspend fun frameRateSampler(threshold: Float, output: MutableState<Double>) {
    // A threshold at or below 0.01 leaves output unchanged.
    if (threshold <= 0.01f) {
        return
    }
    // The first frame is the baseline, so output starts at the next frame.
    val startNanos = withFrameNanos { it }
    // Runs until the calling coroutine is cancelled.
    while (true) {
        val nanos = withFrameNanos { it }
        output.value = (nanos - startNanos) / 1_000_000_000.0
    }
}
