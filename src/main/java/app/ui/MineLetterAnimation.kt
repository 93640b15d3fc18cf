/*
 * Springs the animatable to 1 when flag is set, and bounces letters marked mine a little more.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import im.amika.core.Store

private suspend fun MineLetterAnimation(flag: Boolean, animatable: Animatable<Float, AnimationVector1D>, letter: Store.Letter) {
        // Without flag, the animatable stays where it is.
        if (!flag) return
        val f = 1.0f
        // A damping of 0.82 versus 0.86 gives mine letters more overshoot; both use a stiffness of
        // 400.
        val x = spring<Float>(
            dampingRatio = if (letter.mine) 0.82f else 0.86f,
            stiffness = 400.0f,
        )
        animatable.animateTo(f, x)
    }
