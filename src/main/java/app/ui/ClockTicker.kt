/*
 * Publishes wall-clock milliseconds into clock once per second while duration is nonzero.
 */
package app.ui

import J0.b0_2
import kotlinx.coroutines.delay

internal suspend fun ClockTicker(
    duration: Long,
    clock: b0_2<Long>
) {
    while (duration != 0L) {
        val now = System.currentTimeMillis()
        clock.value = now
        delay(1000L)
    }
}
