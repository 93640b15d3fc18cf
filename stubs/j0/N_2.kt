// Stand-in for androidx.compose.foundation.gestures' drag detector statics (DragGestureDetectorKt) under
// a short name, in the form compiled callers call them (suspend, with the continuation last): b =
// awaitTouchSlopOrCancellation, d = the same along the vertical axis, c = awaitDragOrCancellation.
// Written over the pointer event scopes of the gesture stand-in.
package j0

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.positionChange
import kotlin.math.abs

object N_2 {
    /** Waits until pointerId moves past the touch slop (onSlop gets the change and how far past) or goes up; the change, or null. */
    @JvmStatic
    suspend fun b(scope: AwaitPointerEventScope?, pointerId: Long, pointerType: Int, onSlop: m4.e_2?): PointerInputChange? =
        awaitSlop(scope!!, pointerId, onSlop!!) { it.positionChange().getDistance() }

    @JvmStatic
    suspend fun d(scope: AwaitPointerEventScope?, pointerId: Long, pointerType: Int, onSlop: m4.e_2?): PointerInputChange? =
        awaitSlop(scope!!, pointerId, onSlop!!) { it.positionChange().y }

    /** The next move of pointerId, or null once it goes up or another handler consumed it. */
    @JvmStatic
    suspend fun c(scope: AwaitPointerEventScope?, pointerId: Long): PointerInputChange? {
        val change = scope!!.awaitPointerEvent().changes.firstOrNull { it.id == pointerId } ?: return null
        return if (change.changedToUp() || change.isConsumed) null else change
    }

    private suspend fun awaitSlop(
        scope: AwaitPointerEventScope,
        pointerId: Long,
        onSlop: m4.e_2,
        along: (PointerInputChange) -> Float,
    ): PointerInputChange? {
        val slop = scope.viewConfiguration.touchSlop
        var moved = 0f
        while (true) {
            val change = scope.awaitPointerEvent().changes.firstOrNull { it.id == pointerId } ?: return null
            if (change.changedToUp() || change.isConsumed) return null
            moved += along(change)
            if (abs(moved) >= slop) {
                onSlop.g(change, moved - Math.signum(moved) * slop)
                if (change.isConsumed) return change
                moved = 0f
            }
        }
    }
}
