/*
 * Renders one of three line icons or rewrites one value, chosen by kind, with colour as the
 * drawing colour or the stored value. Kind 0 expects a TreeBook.Entry, kinds 1 to 3 expect a
 * DrawScope, and any other kind hands a PassBook.Mine to PassBook.update. The input is cast to
 * that type, so a mismatched input throws ClassCastException. Drawing kinds return Unit.
 */
package app.sync

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.drawscope.translate
import app.ui.buildArchPath
import im.amika.core.PassBook
import im.amika.core.TreeBook

class IconRenderer(
    val colour: Long,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(s: Any?): Any? = when (kind) {

        // Copy of the entry with its eighth property replaced by the captured value.
        0 -> {
            val entry = s as TreeBook.Entry
            // The first seven components pass through unchanged, so only the eighth property
            // differs from the original.
            entry.copy(entry.component1(), entry.component2(), entry.component3(), entry.component4(),
                entry.component5(), entry.component6(), entry.component7(), colour)
        }

        // Keyboard: rounded frame, two rows of keys and a space bar.
        1 -> with(s as DrawScope) {
            // colour holds packed Compose Color bits, not an ARGB integer.
            val color = Color(colour.toULong())
            // Icons are laid out on a 24-unit grid, so a width of 48 gives a scale of 2 and a
            // frame at (5, 11) sized 38 by 26. Height is ignored.
            val scale = size.width / 24f
            val stroke = Stroke(width = 1.7f * scale, cap = StrokeCap.Round, join = StrokeJoin.Round)
            drawRoundRect(color, Offset(2.5f * scale, 5.5f * scale), Size(19f * scale, 13f * scale),
                CornerRadius(3.2f * scale, 3.2f * scale), style = stroke)
            // Four key columns about 3.33 units apart, spanning 7 to 17.
            val xs = floatArrayOf(7f, 10.33f, 13.67f, 17f)
            for (y in floatArrayOf(9.4f, 12.4f)) {
                for (x in xs) drawCircle(color, scale * 0.95f, Offset(x * scale, y * scale))
            }
            drawLine(color,
                Offset(8.6f * scale, 15.4f * scale),
                Offset(15.4f * scale, 15.4f * scale),
                strokeWidth = 1.7f * scale, cap = StrokeCap.Round)
        }

        // Open ring ending in two curved strokes.
        2 -> with(s as DrawScope) {
            val color = Color(colour.toULong())
            val scale = size.width / 24f
            val stroke = Stroke(width = scale * 1.7f, cap = StrokeCap.Round, join = StrokeJoin.Round)
            val path = Path()
            // The arc on a circle of radius 9 starts at 85 degrees and sweeps 280 degrees, ending
            // at 5 degrees.
            path.arcTo(Rect(3f * scale, 3f * scale, 21f * scale, 21f * scale), 85f, 280f, true)
            // (12.78, 20.97) is the circle's point at 85 degrees, so the first curl returns to
            // where the arc began.
            path.quadraticBezierTo(13.2f * scale, 13.2f * scale, 12.78f * scale, 20.97f * scale)
            // Ends at the 5-degree point, where the arc stopped.
            path.quadraticBezierTo(18.6f * scale, 18.6f * scale, 20.97f * scale, 12.78f * scale)
            drawPath(path, color, style = stroke)
        }

        // Four tilted shapes placed around the centre in quarter turns.
        3 -> with(s as DrawScope) {
            val color = Color(colour.toULong())
            // Sizes follow the shorter side, so the shapes fit a non-square canvas.
            val side = minOf(size.width, size.height)
            val c = Offset(size.width / 2f, size.height / 2f)
            val sticksLen = side * 0.46f
            val sticksWid = side * 0.56f
            // Stroke width never drops below 1.5 pixels.
            val style = Stroke(width = (side * 0.045f).coerceAtLeast(1.5f))
            repeat(4) { i ->
                val theta = (i / 4f) * 360f
                rotate(theta, c) {
                    // Places each shape's box centred horizontally, its centre 0.21 of a side
                    // above the canvas centre.
                    translate(c.x - sticksLen / 2f, c.y - side * 0.21f - sticksWid / 2f) {
                        val sticksPivot = Offset(sticksLen / 2f, sticksWid)
                        // Each shape tilts 26 degrees about the bottom-centre of its box.
                        rotate(26f, sticksPivot) {
                            val roundedSticks = buildArchPath(sticksLen, sticksWid)
                            drawPath(roundedSticks, color, style = style)
                        }
                    }
                }
            }
        }

        else -> PassBook.update(colour, s as PassBook.Mine)
    }
}
