/*
 * For durationSeconds, shows a random digit from 0 to 9 about every 45 ms, then sets finalValue
 * and raises doneFlag.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlin.random.Random

suspend fun countdownTicker2(
    durationSeconds: Float,
    finalValue: Int,
    tickValue: MutableState<Int>,
    doneFlag: MutableState<Boolean>
) {
    val start = System.nanoTime()

    while (true) {
        val elapsed = (System.nanoTime() - start) / 1_000_000_000f
        // The negated test also exits at once when durationSeconds is NaN.
        if (!(elapsed < durationSeconds)) break

        val random = Random.nextInt(10)
        tickValue.value = random
        delay(45)
    }

    tickValue.value = finalValue
    doneFlag.value = true
}
