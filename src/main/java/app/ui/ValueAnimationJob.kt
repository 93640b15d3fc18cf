/*
 * Keeps values[0] as the last target seen. A new target calls animator.e(speed); otherwise, if
 * animator.e.value differs from speed, animator.c gets speed with t(500).
 */
package app.ui

import g0.e_2
import g0.t

private class ValueAnimationJob(
    private val values: Array<Any?>,
    private val target: Any?,
    private val animator: e_2,
    private val speed: Float
) {
    suspend fun run() {
        if (values[0] != target) {
            values[0] = target
            animator.e(speed)
        } else if (animator.e.value != speed) {
            animator.c(speed, t(500))
        }
    }
}
