/*
 * Shows the banner, sets flagState after 2.5 s, hides it 520 ms later, then calls onDone; a null
 * duration does nothing.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun TimedBanner(duration: Int?, onDone: () -> Unit, visible: MutableState<Boolean>, flagState: MutableState<Boolean>) {
    if (duration == null) return
    visible.value = true
    flagState.value = false
    delay(2500L)
    flagState.value = true
    delay(520L)
    visible.value = false
    onDone()
}
