/*
 * Drag handling for the local preview, held as an offset animatable. Drag start sets the dragging
 * state true, each drag step moves the preview by the finger's movement, and drag end or cancel
 * both run one settle action built before detection begins. The offset, sizes, insets and states
 * passed in are shared with that settle action.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.util.Packing
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Dragging the call's local preview: while dragged it follows the finger, and when let go
 * LayoutMeasureEffect takes the side its centre is on, keeps its height and settles it there.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun panGestureHandler(
    scope: PointerInputScope,
    dragging: runtime.MutableState<Any?>,
    offset: g0.e_2,
    pipWidthPx: Float,
    containerSize: Long,
    coroutineScope: CoroutineScope,
    atRight: runtime.MutableState<Any?>,
    pipY: runtime.MutableState<Any?>,
    marginPx: Float,
    topInsetPx: Float,
    pipHeightPx: Float,
    chromeVisible: Boolean,
    bottomInsetPx: Float,
) {
    val position = offset as Animatable<Any?, AnimationVector>
    // Built once, so drag end and drag cancel call the same instance.
    val settle = LayoutMeasureEffect(
        offset, pipWidthPx, containerSize, coroutineScope, dragging, atRight, pipY,
        marginPx, topInsetPx, pipHeightPx, chromeVisible, bottomInsetPx,
    )
    // Each step is consumed and snapped at once; from (10, 20) a drag of (5, -3) snaps to (15,
    // 17).
    scope.detectDragGestures(
        onDragStart = { dragging.value = true },
        onDragEnd = { settle.invoke() },
        onDragCancel = { settle.invoke() },
        onDrag = { change, amount ->
            change.consume()
            val at = position.value as androidx.compose.ui.geometry.Offset
            coroutineScope.launch { position.snapTo(geometry.Offset(Packing.packFloats(at.x + amount.x, at.y + amount.y))) }
        },
    )
}
