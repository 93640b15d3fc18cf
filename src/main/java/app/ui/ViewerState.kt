package app.ui

import androidx.compose.runtime.mutableStateOf

/**
 * The viewer's flags that its effects read and clear: whether it is shown, whether a fade is still
 * running, whether a reset is pending and whether it follows the list state.
 */
class ViewerState {
    val shown = mutableStateOf(false)
    val animating = mutableStateOf(false)
    val pending = mutableStateOf(false)
    val tracking = mutableStateOf(false)

    fun isShown(): Boolean = shown.value

    fun isTracking(): Boolean = tracking.value
}
