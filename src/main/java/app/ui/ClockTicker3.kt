/*
 * Writes the wall-clock millis into time every 500 ms, starting after a first 500 ms wait, until
 * the coroutine is cancelled.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun ClockTicker3(time: MutableState<Long?>) {
    delay(500L)
    while (true) {
        time.value = System.currentTimeMillis()
        delay(500L)
    }
}
