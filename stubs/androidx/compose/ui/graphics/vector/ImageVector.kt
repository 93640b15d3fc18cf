// Stand-in for androidx.compose.ui.graphics.vector: ImageVector, its Builder, PathNode and
// PathBuilder. An icon keeps its name, size and path data as the code builds them; nothing is
// drawn.
@file:JvmName("ImageVectorKt")

package androidx.compose.ui.graphics.vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp

open class VectorPath(
    @JvmField val name: String,
    @JvmField val pathData: List<PathNode>,
    @JvmField val pathFillType: Int,
    @JvmField val fill: Brush?,
    @JvmField val fillAlpha: Float,
    @JvmField val stroke: Brush?,
    @JvmField val strokeAlpha: Float,
    @JvmField val strokeLineWidth: Float,
)

open class ImageVector(
    @JvmField val name: String,
    @JvmField val defaultWidth: Dp,
    @JvmField val defaultHeight: Dp,
    @JvmField val viewportWidth: Float,
    @JvmField val viewportHeight: Float,
    @JvmField val paths: List<VectorPath>,
    @JvmField val tintColor: Color,
    @JvmField val autoMirror: Boolean,
) {
    override fun toString(): String = "ImageVector($name)"

    open class Builder @JvmOverloads constructor(
        private val name: String = "",
        private val defaultWidth: Dp,
        private val defaultHeight: Dp,
        private val viewportWidth: Float,
        private val viewportHeight: Float,
        private val tintColor: Color = Color.Unspecified,
        private val tintBlendMode: Int = 5,
        private val autoMirror: Boolean = false,
    ) {
        private val paths = ArrayList<VectorPath>()

        /**
         * Only the name, path data, fill type, fill, stroke, their alphas and the stroke width are
         * kept; the cap, join, miter and trim arguments are dropped. Unlike the library, nothing
         * stops a call after build has run.
         */
        fun addPath(
            pathData: List<PathNode>,
            pathFillType: Int = DefaultFillType,
            name: String = "",
            fill: Brush? = null,
            fillAlpha: Float = 1.0f,
            stroke: Brush? = null,
            strokeAlpha: Float = 1.0f,
            strokeLineWidth: Float = 0f,
            strokeLineCap: Int = 0,
            strokeLineJoin: Int = 0,
            strokeLineMiter: Float = 4f,
            trimPathStart: Float = 0f,
            trimPathEnd: Float = 1f,
            trimPathOffset: Float = 0f,
        ): Builder {
            paths.add(VectorPath(name, ArrayList(pathData), pathFillType, fill, fillAlpha, stroke, strokeAlpha, strokeLineWidth))
            return this
        }

        /**
         * The library's addGroup opens a group that later paths nest in until clearGroup closes
         * it. Here both do nothing, so every path lands in one flat list.
         */
        fun addGroup(name: String = ""): Builder = this
        fun clearGroup(): Builder = this

        /**
         * The library returns an ImageVector; this returns an app.vector.VectorIcon made from a
         * copy of the paths. tintBlendMode is not passed on.
         */
        fun build(): app.vector.VectorIcon = app.vector.VectorIcon(
            name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, ArrayList(paths), tintColor, autoMirror,
        )
    }

    companion object
}

const val DefaultFillType: Int = 0

inline fun ImageVector.Builder.path(
    name: String = "",
    fill: Brush? = null,
    fillAlpha: Float = 1.0f,
    stroke: Brush? = null,
    strokeAlpha: Float = 1.0f,
    strokeLineWidth: Float = 0f,
    strokeLineCap: Int = 0,
    strokeLineJoin: Int = 0,
    strokeLineMiter: Float = 4f,
    pathFillType: Int = DefaultFillType,
    pathBuilder: PathBuilder.() -> Unit,
): ImageVector.Builder = addPath(
    PathBuilder().apply(pathBuilder).nodes, pathFillType, name, fill, fillAlpha, stroke, strokeAlpha, strokeLineWidth,
    strokeLineCap, strokeLineJoin, strokeLineMiter,
)

/** One step of a path, as the vector's path data holds it. */
abstract class PathNode {
    open class Close : PathNode()
    open class MoveTo(@JvmField val x: Float, @JvmField val y: Float) : PathNode()
    open class RelativeMoveTo(@JvmField val dx: Float, @JvmField val dy: Float) : PathNode()
    open class LineTo(@JvmField val x: Float, @JvmField val y: Float) : PathNode()
    open class RelativeLineTo(@JvmField val dx: Float, @JvmField val dy: Float) : PathNode()
    open class HorizontalTo(@JvmField val x: Float) : PathNode()
    open class RelativeHorizontalTo(@JvmField val dx: Float) : PathNode()
    open class VerticalTo(@JvmField val y: Float) : PathNode()
    open class RelativeVerticalTo(@JvmField val dy: Float) : PathNode()
    open class CurveTo(
        @JvmField val x1: Float, @JvmField val y1: Float, @JvmField val x2: Float, @JvmField val y2: Float,
        @JvmField val x3: Float, @JvmField val y3: Float,
    ) : PathNode()
    open class RelativeCurveTo(
        @JvmField val dx1: Float, @JvmField val dy1: Float, @JvmField val dx2: Float, @JvmField val dy2: Float,
        @JvmField val dx3: Float, @JvmField val dy3: Float,
    ) : PathNode()
    open class ReflectiveCurveTo(@JvmField val x1: Float, @JvmField val y1: Float, @JvmField val x2: Float, @JvmField val y2: Float) : PathNode()
    open class RelativeReflectiveCurveTo(@JvmField val dx1: Float, @JvmField val dy1: Float, @JvmField val dx2: Float, @JvmField val dy2: Float) : PathNode()
    open class QuadTo(@JvmField val x1: Float, @JvmField val y1: Float, @JvmField val x2: Float, @JvmField val y2: Float) : PathNode()
    open class RelativeQuadTo(@JvmField val dx1: Float, @JvmField val dy1: Float, @JvmField val dx2: Float, @JvmField val dy2: Float) : PathNode()
    open class ArcTo(
        @JvmField val horizontalEllipseRadius: Float, @JvmField val verticalEllipseRadius: Float, @JvmField val theta: Float,
        @JvmField val isMoreThanHalf: Boolean, @JvmField val isPositiveArc: Boolean, @JvmField val arcStartX: Float,
        @JvmField val arcStartY: Float,
    ) : PathNode()
    open class RelativeArcTo(
        @JvmField val horizontalEllipseRadius: Float, @JvmField val verticalEllipseRadius: Float, @JvmField val theta: Float,
        @JvmField val isMoreThanHalf: Boolean, @JvmField val isPositiveArc: Boolean, @JvmField val arcStartDx: Float,
        @JvmField val arcStartDy: Float,
    ) : PathNode()
}

open class PathBuilder {
    @JvmField val nodes = ArrayList<PathNode>()

    /**
     * Appends i1.h_2.b, where the library appends the PathNode.Close object.
     */
    fun close(): PathBuilder = apply { nodes.add(i1.h_2.b) }
    fun moveTo(x: Float, y: Float): PathBuilder = apply { nodes.add(PathNode.MoveTo(x, y)) }
    fun moveToRelative(dx: Float, dy: Float): PathBuilder = apply { nodes.add(PathNode.RelativeMoveTo(dx, dy)) }
    fun lineTo(x: Float, y: Float): PathBuilder = apply { nodes.add(PathNode.LineTo(x, y)) }
    fun lineToRelative(dx: Float, dy: Float): PathBuilder = apply { nodes.add(PathNode.RelativeLineTo(dx, dy)) }
    fun horizontalLineTo(x: Float): PathBuilder = apply { nodes.add(PathNode.HorizontalTo(x)) }
    fun horizontalLineToRelative(dx: Float): PathBuilder = apply { nodes.add(PathNode.RelativeHorizontalTo(dx)) }
    fun verticalLineTo(y: Float): PathBuilder = apply { nodes.add(PathNode.VerticalTo(y)) }
    fun verticalLineToRelative(dy: Float): PathBuilder = apply { nodes.add(PathNode.RelativeVerticalTo(dy)) }
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float): PathBuilder =
        apply { nodes.add(PathNode.CurveTo(x1, y1, x2, y2, x3, y3)) }
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float): PathBuilder =
        apply { nodes.add(PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3)) }
    fun reflectiveCurveTo(x1: Float, y1: Float, x2: Float, y2: Float): PathBuilder =
        apply { nodes.add(PathNode.ReflectiveCurveTo(x1, y1, x2, y2)) }
    fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float): PathBuilder =
        apply { nodes.add(PathNode.RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2)) }
    fun quadTo(x1: Float, y1: Float, x2: Float, y2: Float): PathBuilder = apply { nodes.add(PathNode.QuadTo(x1, y1, x2, y2)) }
    fun quadToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float): PathBuilder =
        apply { nodes.add(PathNode.RelativeQuadTo(dx1, dy1, dx2, dy2)) }
    fun arcTo(
        horizontalEllipseRadius: Float, verticalEllipseRadius: Float, theta: Float, isMoreThanHalf: Boolean,
        isPositiveArc: Boolean, x1: Float, y1: Float,
    ): PathBuilder = apply {
        nodes.add(PathNode.ArcTo(horizontalEllipseRadius, verticalEllipseRadius, theta, isMoreThanHalf, isPositiveArc, x1, y1))
    }
    fun arcToRelative(a: Float, b: Float, theta: Float, isMoreThanHalf: Boolean, isPositiveArc: Boolean, dx1: Float, dy1: Float): PathBuilder =
        apply { nodes.add(PathNode.RelativeArcTo(a, b, theta, isMoreThanHalf, isPositiveArc, dx1, dy1)) }
}
