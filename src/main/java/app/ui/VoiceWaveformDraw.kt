package app.ui

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import im.amika.core.VoiceShape
import kotlin.math.max

/**
 * A voice letter's waveform: one rounded bar per 3 dp of width, shaped from the recorded levels;
 * the bars up to [progress] are drawn in the full color and the rest faded.
 */
class VoiceWaveformDraw(private val levels: ByteArray?, private val progress: Float, private val color: Long) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val draw = scope as DrawScope
        val step = draw.run { 3.dp.toPx() }
        val bar = draw.run { 2.dp.toPx() }
        val count = max(1, (draw.size.width / step).toInt())
        val played = Color(color.toULong())
        val rest = played.copy(alpha = 0.35f)
        VoiceShape.INSTANCE.bars(levels, count).forEachIndexed { i, amp ->
            val h = max(bar, draw.size.height * amp)
            draw.drawRoundRect(
                if ((i + 0.5f) / count <= progress) played else rest,
                topLeft = Offset(i * step, (draw.size.height - h) / 2f),
                size = Size(bar, h),
                cornerRadius = CornerRadius(bar / 2, bar / 2),
            )
        }
        return Unit
    }
}
