package app.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

/**
 * One soft blob of the recording backdrop: it circles the canvas once as [t] runs from 0 to 1,
 * [phase] of a turn ahead of the others, its radius [radius] of the shorter side.
 */
fun drawBlob(draw: DrawScope, t: Double, phase: Double, radius: Float) {
    val angle = 2 * PI * (t + phase)
    val width = draw.size.width
    val height = draw.size.height
    val center = Offset((width / 2 + cos(angle) * width * 0.3).toFloat(), (height / 2 + sin(angle) * height * 0.3).toFloat())
    draw.drawCircle(Color.White.copy(alpha = 0.18f), radius * draw.size.minDimension, center)
}
