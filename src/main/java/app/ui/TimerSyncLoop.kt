/*
 * Handles one press. A release before the long-press timeout toggles host. Otherwise stopper runs,
 * and the drag, offset by timeoutSource, is published to output until the pointer lifts, goes left
 * past limit, or goes up past minimum. The chosen callback then runs and output returns to zero.
 */
package app.ui

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

internal suspend fun AwaitPointerEventScope.TimerSyncLoop(
    host: BooleanToggle,
    stopper: StateSetter2,
    onTimeout: StateSetter2,
    timeoutSource: ClickAction,
    output: StateSetterLambda,
    limit: Float,
    onLimit: StateSetter2,
    minimum: Float,
    resetSource: ClickAction,
) {
    val candidate = awaitFirstDown(requireUnconsumed = false)
    // A release before the long-press timeout counts as a plain tap.
    val released = withTimeoutOrNull(viewConfiguration.longPressTimeoutMillis) {
        waitForUpOrCancellation()
    }
    if (released != null) {
        host()
        return
    }
    stopper()
    // Adding timeoutSource()'s offset here and again for each move keeps h2 correct if that offset
    // shifts mid-drag.
    val start = candidate.position + timeoutSource() as Offset
    var onRelease: (() -> Any?)? = null
    while (true) {
        val state = awaitPointerEvent(PointerEventPass.Main)
        val q = state.changes.firstOrNull { it.id == candidate.id }
        // If the tracked pointer is missing, the loop ends only once no pointer is pressed.
        if (q == null) {
            if (state.changes.none { it.pressed }) {
                onRelease = onTimeout
                break
            }
            continue
        }
        if (!q.pressed) {
            onRelease = onTimeout
            break
        }
        q.consume()
        val h2 = q.position + timeoutSource() as Offset - start
        output.state.value = h2
        // For example, with limit 100 a drag to x = -120 ends with onLimit.
        if (h2.x < -limit) {
            onRelease = onLimit
            break
        }
        // Going up past minimum calls resetSource at once and leaves onRelease null, so no
        // callback runs afterward.
        if (h2.y < -minimum) {
            resetSource()
            break
        }
    }
    onRelease?.invoke()
    // Output goes back to zero on every exit path from the loop.
    output.state.value = Offset.Zero
}
