// Stand-in for androidx.compose.foundation.gestures' pointer gesture detectors, written over the
// pointer event scopes. No finger touches a screen that is not drawn, so in a run these wait forever
// (a run presses controls through ComposeHost instead).
@file:JvmName("GesturesKt")

package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.positionChange
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeoutOrNull

/** Runs block for each gesture: from a first down until every pointer is up again. */
suspend fun PointerInputScope.awaitEachGesture(block: suspend AwaitPointerEventScope.() -> Unit) {
    while (currentCoroutineContext().isActive) {
        awaitPointerEventScope {
            block()
            while (awaitPointerEvent(PointerEventPass.Final).changes.any { it.pressed }) Unit
        }
    }
}

suspend fun AwaitPointerEventScope.awaitFirstDown(requireUnconsumed: Boolean = true, pass: PointerEventPass = PointerEventPass.Main): PointerInputChange {
    while (true) {
        val event = awaitPointerEvent(pass)
        val down = event.changes.firstOrNull { it.changedToDown() && (!requireUnconsumed || !it.isConsumed) }
        if (down != null) return down
    }
}

/** The up that ends the gesture, or null when another handler consumed it first. */
suspend fun AwaitPointerEventScope.waitForUpOrCancellation(pass: PointerEventPass = PointerEventPass.Main): PointerInputChange? {
    while (true) {
        val event = awaitPointerEvent(pass)
        if (event.changes.all { it.changedToUp() }) return event.changes.first()
        // Compose also cancels when the pointer leaves the element's bounds, but this stub checks
        // only whether a change was consumed.
        if (event.changes.any { it.isConsumed }) return null
    }
}

suspend fun PointerInputScope.detectTapGestures(
    onDoubleTap: ((Offset) -> Unit)? = null,
    onLongPress: ((Offset) -> Unit)? = null,
    onPress: suspend Any.(Offset) -> Unit = {},
    onTap: ((Offset) -> Unit)? = null,
) = awaitEachGesture {
    val down = awaitFirstDown()
    onPress(this, down.position)
    val up = withTimeoutOrNull(viewConfiguration.longPressTimeoutMillis) { waitForUpOrCancellation() }
    if (up == null) {
        onLongPress?.invoke(down.position)
        return@awaitEachGesture
    }
    if (onDoubleTap != null) {
        val second = withTimeoutOrNull(viewConfiguration.doubleTapTimeoutMillis) { awaitFirstDown() }
        if (second != null) {
            waitForUpOrCancellation()
            onDoubleTap(second.position)
            return@awaitEachGesture
        }
    }
    onTap?.invoke(up.position)
}

suspend fun PointerInputScope.detectDragGestures(
    onDragStart: (Offset) -> Unit = {},
    onDragEnd: () -> Unit = {},
    onDragCancel: () -> Unit = {},
    onDrag: (change: PointerInputChange, dragAmount: Offset) -> Unit,
) = awaitEachGesture {
    // Compose starts a drag only once the pointer has moved past touch slop, but here the drag
    // starts at the first down.
    val down = awaitFirstDown(requireUnconsumed = false)
    onDragStart(down.position)
    while (true) {
        val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: break
        if (change.changedToUp()) {
            onDragEnd()
            return@awaitEachGesture
        }
        if (change.isConsumed) {
            onDragCancel()
            return@awaitEachGesture
        }
        onDrag(change, change.positionChange())
    }
    onDragCancel()
}

/**
 * Compose waits for vertical touch slop before starting. Here movement in any direction counts,
 * and only its y part reaches onVerticalDrag.
 */
suspend fun PointerInputScope.detectVerticalDragGestures(
    onDragStart: (Offset) -> Unit = {},
    onDragEnd: () -> Unit = {},
    onDragCancel: () -> Unit = {},
    onVerticalDrag: (change: PointerInputChange, dragAmount: Float) -> Unit,
) = detectDragGestures(onDragStart, onDragEnd, onDragCancel) { change, amount -> onVerticalDrag(change, amount.y) }
