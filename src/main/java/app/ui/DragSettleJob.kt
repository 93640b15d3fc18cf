/*
 * Tracks one pointer that lands within minFromLeft of the left edge. Once it moves right past
 * touch slop, before any mostly vertical movement, the pointer is consumed and drives the carousel
 * offset on each move. On release, a claimed drag launches revealAnimation in the given scope to
 * settle the stack.
 */
package app.ui

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.positionChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs

internal suspend fun AwaitPointerEventScope.dragSettleJob(
    minFromLeft: Float,
    commitPx: Float,
    launch: CoroutineScope,
    carousel: StackState,
) {
    val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
    // Presses farther right than minFromLeft are left to other handlers, and nothing is consumed.
    if (down.position.x > minFromLeft) return

    val commit = viewConfiguration.touchSlop
    var fromLeft = 0f
    var dy = 0f
    var swiping = false
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Initial)
        val change = event.changes.find { it.id == down.id }
        if (change == null) {
            // Keep tracking while any other pointer is still pressed
            if (event.changes.none { it.pressed }) break
            continue
        }
        if (!change.pressed) break
        val delta = change.positionChange()
        fromLeft += delta.x
        dy += delta.y
        if (!swiping) {
            // A vertical move beyond slop that outweighs horizontal travel gives up the gesture
            // before it is claimed; for example, dy -12 and fromLeft 4 with slop 8 returns.
            if (abs(dy) > commit && abs(dy) > abs(fromLeft)) return
            if (fromLeft > commit) {
                down.consume()
                swiping = true
                change.consume()
                // Drag distance maps to 0..1 over 60% of the width
                carousel.setOffset(
                    (fromLeft.coerceAtLeast(0f) / (size.width * 0.6f)).coerceIn(0f, 1f)
                )
            }
            continue
        }
        change.consume()
        // Same mapping as at the claim: with width 1000, fromLeft 300 gives 300/600 = 0.5, and
        // leftward totals clamp to 0.
        carousel.setOffset(
            (fromLeft.coerceAtLeast(0f) / (size.width * 0.6f)).coerceIn(0f, 1f)
        )
    }

    if (!swiping) return

    // The settle direction depends only on total travel at release compared with commitPx, not on
    // speed.
    val wy = fromLeft > commitPx
    val start = carousel.offset.value
    launch.launch {
        revealAnimation(wy, start, carousel)
    }
}
