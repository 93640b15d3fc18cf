/*
 * Drives a 0-to-1 value over a fixed 220 ms tween and hands each frame to AnimatedSizeUpdate,
 * along with the target range, timing values and the alpha and visibility states.
 */
package app.ui

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

internal class FadeAnimator2(
    private val fromValue: Float,
    private val toValue: Float,
    private val durationMillis: Long,
    private val delayMillis: Long,
    private val alpha: MutableFloatState,
    private val visible: MutableState<Boolean>,
) {
    suspend fun run() {
        val spec = tween<Float>(220)
        // animate suspends until the tween finishes or the coroutine is cancelled.
        animate(0f, 1f, animationSpec = spec, block = AnimatedSizeUpdate(fromValue, toValue, durationMillis, delayMillis, alpha, visible))
    }
}
