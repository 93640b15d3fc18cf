/*
 * Replaces token every 55 ms with six random digits, where leading zeros can occur, until
 * cancelled.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlin.random.Random
import kotlinx.coroutines.delay

suspend fun RandomTokenLoop(token: MutableState<String>) {
    while (true) {
        token.value = (1..6).map { Random.nextInt(10) }.joinToString("")
        delay(55L)
    }
}
