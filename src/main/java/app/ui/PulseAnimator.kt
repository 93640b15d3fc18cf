package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

/** For a non-zero [trigger], restarts [progress] from 0 and animates it to 1 over 400 ms. */
class PulseAnimator(
    val trigger: Int,
    val progress: Animatable<Float, AnimationVector1D>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Zero means no pulse, and progress keeps whatever value it had.
        if (trigger == 0) {
            return
        }
        // Snapping first replays the pulse from 0 instead of continuing from the current value.
        progress.snapTo(0.0f)
        progress.animateTo(1.0f, tween(400, easing = g0.C_2.c))
    }
}
