/*
 * Returns at once when threshold exceeds 1.02. Otherwise it waits 120 ms, then picks onAbove,
 * onBelow or neither from the distance derived from duration.
 */
package app.ui

import b1.Offset
import kotlinx.coroutines.delay
import kotlin.math.abs

class ThresholdCheck(
    private val threshold: Float,
    private val duration: Long,
    private val limit: Float,
    private val onAbove: () -> Unit,
    private val onBelow: () -> Unit
) {
    suspend operator fun invoke() {
        if (threshold > 1.02f) return
        delay(120L)
        val distVal = Offset.distance(duration)
        // A distance exactly equal to limit is not above it and falls through to the onBelow
        // check.
        if (abs(distVal) > limit) onAbove()
        else if (!Offset.sameAs(duration, 0L)) onBelow()
    }
}
