// Stand-in for androidx.compose.ui.graphics' drawing types (Path, Paint, Outline, Canvas, DrawScope,
// DrawContext, GraphicsLayerScope, Stroke): nothing is drawn in the stand-in, so a draw block is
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

open class Stroke(
    @JvmField val width: Float = 0f,
    @JvmField val miter: Float = 4f,
    @JvmField val cap: Int = 0,
    @JvmField val join: Int = 0,
) : DrawStyle()

abstract class DrawStyle

interface DrawScope : androidx.compose.ui.unit.Density {
    val size: Size
    val center: Offset get() = Offset(size.width / 2f, size.height / 2f)
}
