/*
 * Builds an ImagePanZoomHandler from the five constructor values and runs it in the given scope
 * through Transitions.runIn. Each call builds a fresh handler from the same values.
 */
package app.ui

import android.graphics.Bitmap
import n1.Scope
import q3.Transitions

class BitmapTransition(
    private val source: J0.b0_2<Float>,
    private val target: J0.b0_2<b1.c_2>,
    private val bitmap: Bitmap,
    private val startScale: Float,
    private val endScale: Float
) {
    suspend operator fun invoke(scope: Scope) {
        val handler = ImagePanZoomHandler(source, target, bitmap, startScale, endScale)
        Transitions.runIn(scope, handler)
    }
}
