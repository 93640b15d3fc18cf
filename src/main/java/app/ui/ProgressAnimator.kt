/*
 * Animates an offset toward the position that CallScreenKt.pipOffset computes from the given
 * values, and suspends until that animation ends.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

suspend fun ProgressAnimator(
    animatable: Animatable<Offset, AnimationVector2D>,
    fraction: Long,
    state: Float,
    current: Float,
    target: Float,
    snapshot: MutableState<Float>,
    color: MutableState<Float>,
    format: Float,
    obj: Boolean,
    invalidator: Float
) {
    val value = geometry.Offset(CallScreenKt.pipOffset(
        fraction,
        state,
        current,
        target,
        snapshot as MutableState<*>,
        color as MutableState<*>,
        format,
        obj,
        invalidator
    ))
    // Suspends until the offset is reached, or until a newer animateTo or snapTo on this
    // Animatable cancels it.
    animatable.animateTo(value)
}
