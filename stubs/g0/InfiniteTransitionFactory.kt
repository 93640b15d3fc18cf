// Stand-in: androidx.compose.animation.core's animate and spring under an invented name: spec is a
// spring of the given damping ratio, animateTo runs animate (which jumps to its end value).
package g0

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring

object InfiniteTransitionFactory {
    fun spec(dampingRatio: Float): AnimationSpec<Float> = spring(dampingRatio)

    suspend fun animateTo(initialValue: Float, targetValue: Float, animationSpec: AnimationSpec<Float>, block: (Float, Float) -> Any?) =
        animate(initialValue, targetValue, animationSpec = animationSpec) { value, velocity -> block(value, velocity) }
}
