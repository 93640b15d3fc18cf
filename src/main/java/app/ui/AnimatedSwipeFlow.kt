package app.ui

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

private suspend fun AnimatedSwipeFlow(
    input: PointerInputScope,
    startX: Float,
    startY: Float,
    threshold: Float,
    onStart: () -> Unit,
    onEnd: () -> Unit,
    fromValue: MutableState<Any?>,
    toValue: MutableState<Any?>,
    targetState: MutableState<Any?>,
) {
    // awaitEachGesture restarts the block after all pointers lift, so SwipeGestureLoop handles
    // exactly one gesture per run.
    input.awaitEachGesture {
        SwipeGestureLoop(startX, startY, threshold, onStart, onEnd, fromValue, toValue, targetState)
    }
}
