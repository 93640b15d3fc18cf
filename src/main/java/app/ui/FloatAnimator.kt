/*
 * Toggles the zoom level. It reads the current scale, picks a target of 1 or 2.5, and animates
 * toward it through InfiniteTransitionFactory, with a StateUpdater bound to scale. Zooming out
 * also resets the offset.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.sync.StateUpdater
import b1.Offset
import g0.InfiniteTransitionFactory

class FloatAnimator(
    private val scale: MutableState<Number>,
    private val offset: MutableState<Offset>
) {
    suspend operator fun invoke() {
        val current = readScale(scale)
        // Only values above 1.02 count as zoomed: 1.5 gives 1, while 1.01 gives 2.5.
        val targetScale = if (current > 1.02f) 1f else 2.5f

        val startValue = scale.value.toFloat()
        val spec = InfiniteTransitionFactory.spec(1f)
        val stateUpdater = StateUpdater(1, scale)
        InfiniteTransitionFactory.animateTo(startValue, targetScale, spec, stateUpdater)
        // This runs after animateTo returns, so the offset resets only once the zoom-out animation
        // call has finished.
        if (targetScale == 1f) offset.value = Offset(0L)
    }

    private fun readScale(scale: MutableState<Number>): Float = scale.value.toFloat()
}
