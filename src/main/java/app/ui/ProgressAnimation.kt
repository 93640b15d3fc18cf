/*
 * Drives an angle held in an Animatable in one of two modes, chosen once per call.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.runtime.withFrameNanos
import kotlin.math.ceil

class ProgressAnimation(
    private val animated: Boolean,
    private val looping: Boolean,
    private val progress: Animatable<Float, AnimationVector1D>
) {
    suspend fun run() {
        if (animated || looping) {
            // Rounds up to the next multiple of 360, so 400 becomes 720 and 360 stays 360.
            val target = ceil(progress.value / 360.0f) * 360.0f

            progress.animateTo(
                targetValue = target,
                animationSpec = spring(0.82f, 273.0f)
            )
            return
        }
        // The frame time is read before the loop so the first step measures one real frame instead
        // of a jump from zero.
        var lastFrameNanos = withFrameNanos { it }

        // Never exits; the spin stops only when the coroutine is cancelled.
        while (true) {
            val now = withFrameNanos { it }
            // Converts elapsed nanoseconds to seconds at 252 per second, so a 16 ms frame adds
            // about 4.
            val angle = (now - lastFrameNanos) / 1E09f * 252.0f + progress.value

            progress.snapTo(angle)
            lastFrameNanos = now
        }
    }
}
