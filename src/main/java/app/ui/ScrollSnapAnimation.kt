/*
 * Settles a horizontal fling. For small flings, drift springs from the given velocity value back
 * to 0. For larger ones, it springs toward a full width in the fling's direction and the centre
 * index moves by one.
 */
package app.ui

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.math.abs

internal suspend fun scrollSnapAnimation(
    velocity: Float,
    flingSig: AwaitPointerEventScope,
    chats: List<*>,
    centerIndex: MutableState<Int>,
    drift: MutableState<Float>,
    switchFade: MutableState<Float>,
    switchSlide: MutableState<Offset>,
) {
    val w = flingSig.size.width
    val threshold = w / 4f
    // Small flings spring back to the current item
    if (!(abs(velocity) > threshold)) {
        try {
            if (velocity != 0f) animate(
                velocity,
                0f,
                animationSpec = spring(dampingRatio = 0.86f, stiffness = 900f),
            ) { value, _ -> drift.value = value }
        } finally {
            ShotViewer.setFloatState(0f, drift)
        }
        return
    }
    // A negative, leftward fling moves to the next index. When clamping at either end leaves the
    // index unchanged, the animation is skipped but the finally block still runs.
    val dirVal = if (velocity < 0f) 1 else -1
    val newCenter = (centerIndex.value + dirVal).coerceIn(0, chats.size - 1)
    try {
        if (newCenter != centerIndex.value) {
            animate(
                velocity,
                w.toFloat() * -dirVal,
                animationSpec = spring(dampingRatio = 0.9f, stiffness = 700f),
            ) { value, _ -> drift.value = value }
        }
    } finally {
        centerIndex.value = newCenter
        ShotViewer.setFloatState(0f, drift)
        switchFade.value = 1f
        switchSlide.value = Offset.Zero
    }
}
