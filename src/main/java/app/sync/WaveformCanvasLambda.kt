/*
 * Packs four unrelated callbacks into one function object chosen by kind: a time comparison
 * against the store, a rename of the book state, a filled background with two blobs, and a
 * waveform of rounded bars. The secondary constructor only reorders arguments.
 */
package app.sync

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import app.ui.drawBlob
import im.amika.core.TreeBook
import im.amika.core.VoiceShape
import java.io.Serializable
import kotlin.math.max

internal class WaveformCanvasLambda(
    private val kind: Int,
    private val value: Long,
    private val data: Any,
) : (Any?) -> Any {
    constructor(data: Serializable, value: Long, kind: Int) : this(kind, value, data)

    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            val m = p1 as Triple<*, *, *>
            // For example, value 5000, third element 1000 and startedAt2 3000 give 4000 > 3000, so
            // true.
            value - (m.third as Number).toLong() > (data as ChatStore).startedAt2
        }
        1 -> {
            val s = p1 as TreeBook.State
            s.copy(rename = data as String, renamedAt = value)
        }
        2 -> {
            val draw = p1 as DrawScope
            // The bits of value are read as a packed Compose color.
            draw.drawRect(color = Color(value.toULong()))
            val transition = this.data as State<*>
            drawBlob(draw, (transition.value as Number).toDouble(), 0.0, 0.16f)
            drawBlob(draw, (transition.value as Number).toDouble(), 0.37, 0.11f)
            Unit
        }
        else -> {
            val d = p1 as DrawScope
            val barWidth = d.run { 3.dp.toPx() }
            val gap = d.run { 2.dp.toPx() }
            // At least one bar, even when the width is under one bar width. At 2x density, 100px
            // width with 6px bars gives 16.
            val barCount = max(1, (d.size.width / barWidth).toInt())

            // Keep only the most recent samples, one per bar
            val raw = data as ByteArray
            val source = raw.takeLast(barCount)
            val shape = VoiceShape.INSTANCE.bars(source.toByteArray(), barCount)
            shape.forEachIndexed { i, amp ->
                val h = max(gap, (d.size.height * amp))
                val y = (d.size.height - h) / 2f
                // Each bar is gap wide and placed every barWidth, so a space of barWidth minus gap
                // separates bars.
                d.drawRoundRect(Color(value.toULong()),
                    topLeft = Offset(i * barWidth, y),
                    size = Size(gap, h),
                    cornerRadius = CornerRadius(gap / 2, gap / 2)
                )
            }
            Unit
        }
    }
}
