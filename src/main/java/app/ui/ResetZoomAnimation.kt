/*
 * Settles the view after a gesture: nothing happens while scale.value is above 1.02, a dismiss
 * starts through ShotViewer.startDismiss when the absolute play exceeds density.A(110f), and
 * otherwise trans springs back to zero.
 */
package app.ui

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.ui.geometry.Offset

// When not zoomed in, a fast enough gesture flings the view away; otherwise the offset springs back to zero.
class ResetZoomAnimation(
	val play: Float,
	val density: n1.A_2,
	val scale: J0.b0_2<Float>,
	val step: Float,
	val scope: kotlinx.coroutines.CoroutineScope,
	val closing: J0.b0_2<Any?>,
	val trans: J0.b0_2<Any?>,
	val land: J0.b0_2<Any?>,
	val tick: m4.a_2,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
	override suspend fun invoke(receiver: kotlinx.coroutines.CoroutineScope) {
		if (scale.value > 1.02f) {
			return
		}
		if (Math.abs(play) > density.A(110f)) {
			ShotViewer.startDismiss(step, scope, closing, scale, trans, land, tick)
			return
		}
		// The spring runs only when trans is not already at 0L, and animate writes each frame's
		// value back into trans.
		if (!b1.c_2.c((trans.value as b1.c_2).a, 0L)) {
			val converter = g0.t0_2.f
			val current = (trans.value as b1.c_2).a
			val spec = spring<Offset>(0.8f, 700f)
			animate(converter, b1.c_2(current), b1.c_2(0L), null, spec) { value, _ -> trans.value = value }
		}
	}
}
