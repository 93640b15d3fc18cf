// Stand-in for androidx.compose.ui.graphics' drawing types (Path, Paint, Outline, Canvas, DrawScope,
// GraphicsLayerScope, StrokeCap, StrokeJoin): nothing is drawn in the stand-in, so a draw block is
// kept on its modifier and never run; these types let the code that builds paths and outlines
// compile and, where it runs, hold real android.graphics objects.
@file:JvmName("DrawingKt")

package androidx.compose.ui.graphics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

open class Path(@JvmField val a: android.graphics.Path = android.graphics.Path()) {
    fun moveTo(x: Float, y: Float) = a.moveTo(x, y)
    fun lineTo(x: Float, y: Float) = a.lineTo(x, y)
    fun cubicTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = a.cubicTo(x1, y1, x2, y2, x3, y3)
    fun quadraticTo(x1: Float, y1: Float, x2: Float, y2: Float) = a.quadTo(x1, y1, x2, y2)
    fun quadraticBezierTo(x1: Float, y1: Float, x2: Float, y2: Float) = a.quadTo(x1, y1, x2, y2)
    fun arcTo(rect: androidx.compose.ui.geometry.Rect, startAngleDegrees: Float, sweepAngleDegrees: Float, forceMoveTo: Boolean) =
        a.arcTo(android.graphics.RectF(rect.left, rect.top, rect.right, rect.bottom), startAngleDegrees, sweepAngleDegrees, forceMoveTo)
    fun close() = a.close()
    fun reset() = a.reset()
}

open class Paint(@JvmField val a: android.graphics.Paint = android.graphics.Paint())

abstract class Outline {
    open class Rectangle(@JvmField val rect: androidx.compose.ui.geometry.Rect) : c1.I_2()
    open class Generic(@JvmField val path: Path) : c1.I_2()
}

/** Layer properties a graphicsLayer block sets (the block runs when a layer updates: never here). */
interface GraphicsLayerScope {
    var scaleX: Float
    var scaleY: Float
    var alpha: Float
    var translationX: Float
    var translationY: Float
    var rotationZ: Float
    var shadowElevation: Float
    var clip: Boolean
    var shape: Shape
}

/** StrokeCap (Butt, Round, Square). */
open class StrokeCap(@JvmField val value: Int) {
    companion object {
        @JvmField val Butt = StrokeCap(0)
        @JvmField val Round = StrokeCap(1)
        @JvmField val Square = StrokeCap(2)
    }
}

/** StrokeJoin (Miter, Round, Bevel). */
open class StrokeJoin(@JvmField val value: Int) {
    companion object {
        @JvmField val Miter = StrokeJoin(0)
        @JvmField val Round = StrokeJoin(1)
        @JvmField val Bevel = StrokeJoin(2)
    }
}
