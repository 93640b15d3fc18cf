/*
 * Animates the Animatable toward a target from CallScreenKt.pipOffset, built from the packed press
 * offset and the scroll values. It runs only when the offset's upper half is nonzero and
 * hiddenState is false; otherwise it returns without touching the animation.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

suspend fun rippleEffect(
    pressOffset: Long,
    animatable: Animatable<Offset, AnimationVector2D>,
    hiddenState: MutableState<Boolean>,
    willBePressed: Float,
    ready: Float,
    scrollOffset: Float,
    scrollOffsetX: MutableState<Float>,
    scrollOffsetY: MutableState<Float>,
    direction: Float,
    animating: Boolean,
    accumX: Float
) {
    val pressPosition = pressOffset
    // The upper 32 bits hold the first component of the packed value
    val hasPosition = (pressPosition shr 32).toInt() != 0

    if (hasPosition && !hiddenState.value) {
        val target = geometry.Offset(CallScreenKt.pipOffset(
            pressOffset,
            willBePressed,
            ready,
            scrollOffset,
            scrollOffsetX as MutableState<*>,
            scrollOffsetY as MutableState<*>,
            direction,
            animating,
            accumX
        ))
        // animateTo suspends until the animation ends or is interrupted.
        animatable.animateTo(target)
    }
}
