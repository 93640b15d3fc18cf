// Stand-in for androidx.compose.ui.graphics' Shape, RectangleShape and Brush: kept as values;
// nothing is drawn with them.
@file:JvmName("ShapesKt")

package androidx.compose.ui.graphics

import androidx.compose.ui.geometry.Offset

/**
 * Compose's Shape declares createOutline; this one is empty.
 */
interface Shape

open class NamedShape(@JvmField val name: String) : app.graphics.GraphicsShape {
    override fun toString(): String = name
}

val RectangleShape: Shape = NamedShape("RectangleShape")

abstract class Brush {
    /** Brushes draw nothing here; what a brush paints with is kept as its values. */
    companion object {
        /**
         * Each factory keeps only the colours and a kind name; start, end, centre, radius and stop
         * positions are dropped.
         */
        fun verticalGradient(colors: List<Color>, startY: Float = 0f, endY: Float = Float.POSITIVE_INFINITY): Brush =
            GradientBrush("vertical", colors)

        fun verticalGradient(vararg colorStops: Pair<Float, Color>, startY: Float = 0f, endY: Float = Float.POSITIVE_INFINITY): Brush =
            GradientBrush("vertical", colorStops.map { it.second })

        fun horizontalGradient(colors: List<Color>, startX: Float = 0f, endX: Float = Float.POSITIVE_INFINITY): Brush =
            GradientBrush("horizontal", colors)

        fun horizontalGradient(vararg colorStops: Pair<Float, Color>, startX: Float = 0f, endX: Float = Float.POSITIVE_INFINITY): Brush =
            GradientBrush("horizontal", colorStops.map { it.second })

        fun linearGradient(colors: List<Color>, start: Offset = Offset.Zero, end: Offset = Offset.Infinite): Brush =
            GradientBrush("linear", colors)

        fun radialGradient(colors: List<Color>, center: Offset = Offset.Unspecified, radius: Float = Float.POSITIVE_INFINITY): Brush =
            GradientBrush("radial", colors)

        fun sweepGradient(colors: List<Color>, center: Offset = Offset.Unspecified): Brush = GradientBrush("sweep", colors)
    }
}

open class SolidColor(@JvmField val value: Color) : c1.Q_2() {
    override fun equals(other: Any?): Boolean = other is SolidColor && other.value == value
    override fun hashCode(): Int = value.hashCode()
}

open class GradientBrush(@JvmField val kind: String, @JvmField val colors: List<Any?>) : c1.Q_2()
