package app.ui

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import n1.Scope
import q3.Transitions

class BitmapTransition(
    private val source: MutableState<Float>,
    private val target: MutableState<Float>,
    private val bitmap: Bitmap,
    private val startScale: Float,
    private val endScale: Float
) {
    suspend operator fun invoke(scope: Scope) {
        val handler = ImagePanZoomHandler(
            source = source,
            target = target,
            bitmap = bitmap,
            startScale = startScale,
            endScale = endScale
        )
        Transitions.runIn(scope, handler)
    }
}
