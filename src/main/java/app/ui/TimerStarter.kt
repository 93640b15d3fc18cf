/*
 * Snaps the animatable, with no animation, to its value minus current: value (10,5) and current
 * (4,2) give (6,3).
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset

suspend fun TimerStarter(animatable: Animatable<Offset, AnimationVector2D>, current: Offset) {
    val offset = animatable.value - current
    animatable.snapTo(offset)
}
