package app.ui

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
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

/**
 * One gesture: from the first down, [fromValue] holds where it started and [toValue] where the
 * pointer is. Once it has moved further than [threshold], the swipe starts ([onStart]), consumes
 * its moves, and [targetState] follows the pointer from ([startX], [startY]); [onEnd] runs when a
 * started swipe lifts.
 */
private suspend fun AwaitPointerEventScope.SwipeGestureLoop(
    startX: Float,
    startY: Float,
    threshold: Float,
    onStart: () -> Unit,
    onEnd: () -> Unit,
    fromValue: MutableState<Any?>,
    toValue: MutableState<Any?>,
    targetState: MutableState<Any?>,
) {
    val down = awaitFirstDown(requireUnconsumed = false)
    fromValue.value = down.position
    toValue.value = down.position
    var swiping = false
    while (true) {
        val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: break
        if (!change.pressed) break
        toValue.value = change.position
        val moved = change.position - down.position
        if (!swiping && moved.getDistance() > threshold) {
            swiping = true
            onStart()
        }
        if (swiping) {
            change.consume()
            targetState.value = Offset(startX + moved.x, startY + moved.y)
        }
    }
    if (swiping) onEnd()
}
