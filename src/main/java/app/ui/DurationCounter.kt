/*
 * Returns at once for thresholds at or below 0.01; otherwise keeps writing seconds elapsed since
 * the first fetched timestamp into elapsed.
 */
package app.ui

import J0.b0_2
import J0.d_2
import kotlin.coroutines.coroutineContext

internal suspend fun DurationCounter(
    threshold: Float,
    elapsed: b0_2<Double>
) {
    if (threshold <= 0.01f) return

    // Frame timestamps are in nanoseconds; elapsed time is published in seconds.
    val startTime = (d_2.I(coroutineContext).m(ValueMapper(1)) as Number).toLong()
    var frame = (d_2.I(coroutineContext).m(ValueMapper(1)) as Number).toLong()
    while (true) {
        // A 1_500_000_000 difference yields 1.5.
        val diff = (frame - startTime) / 1_000_000_000.0
        elapsed.value = diff
        frame = (d_2.I(coroutineContext).m(ValueMapper(1)) as Number).toLong()
    }
}
