package app.ui

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring

/**
 * Springs a swipe's offset from [from] to [to], starting at [velocity]; each frame's value is
 * written to [swipe]'s offset (SwipeState.settle launches it).
 */
class SpringAnimation(val from: Float, val to: Float, val velocity: Float, val swipe: SwipeState, completion: kotlin.coroutines.Continuation<*>?) : m4.e_2 {
    private val block: suspend (Any?) -> Unit = {
        animate(from, to, velocity, spring<Float>()) { value, _ -> swipe.offset.i(value) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun g(p1: Any?, p2: Any?): Any? = (block as (Any?, Any?) -> Any?)(p1, p2)
}
