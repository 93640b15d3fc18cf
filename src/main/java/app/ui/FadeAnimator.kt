package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import app.ui.EmojiBoardState as ViewerState

/**
 * Resets [alpha] to 0; when the viewer is shown it then fades in to 1 over 250 ms and clears the
 * animating flag.
 */
class FadeAnimator(
    val viewerState: ViewerState,
    val alpha: Animatable<Float, AnimationVector1D>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val shown = viewerState.isPanelVisible
        if (!shown) {
            alpha.snapTo(0.0f)
            return
        }
        // Snapping first restarts from 0 even when an earlier fade stopped midway.
        alpha.snapTo(0.0f)
        alpha.animateTo(1.0f, tween(250, easing = CubicBezierEasing(0.2f, 0.0f, 0.0f, 1.0f)))
        // Skipped if the fade is cancelled, which leaves the animating flag set.
        viewerState.animating.value = false
    }
}
