// Stand-in for androidx.compose.ui.unit's Density, Constraints, IntOffset, IntSize and
// LayoutDirection: plain values; Density converts with the display's density like Compose.
@file:JvmName("UnitsKt")

package androidx.compose.ui.unit

import androidx.compose.ui.geometry.Size

typealias LayoutDirection = O1.k_2

interface Density {
    val density: Float
    val fontScale: Float

    fun Dp.toPx(): Float = value * density
    fun Dp.roundToPx(): Int = Math.round(toPx())
    /**
     * Both TextUnit conversions treat any unit type as Sp; Compose throws for one that is not Sp.
     */
    fun TextUnit.toPx(): Float = value * density * fontScale
    fun TextUnit.toDp(): Dp = Dp(value * fontScale)
    fun Int.toDp(): Dp = Dp(this / density)
    fun Float.toDp(): Dp = Dp(this / density)
    fun Dp.toSp(): TextUnit = TextUnit(value / fontScale, TextUnitType.Sp)
    fun Int.toSp(): TextUnit = TextUnit(this / (density * fontScale), TextUnitType.Sp)
    fun Float.toSp(): TextUnit = TextUnit(this / (density * fontScale), TextUnitType.Sp)
    fun DpSize.toSize(): Size = Size(width.toPx(), height.toPx())
}

open class DensityImpl(override val density: Float, override val fontScale: Float) : app.metrics.ScreenDensity {
    override fun equals(other: Any?): Boolean = other is DensityImpl && other.density == density && other.fontScale == fontScale
    override fun hashCode(): Int = density.hashCode() * 31 + fontScale.hashCode()
}

fun Density(density: Float, fontScale: Float = 1f): Density = O1.c_2(density, fontScale)

/**
 * Unlike Compose, there is no check that each minimum is at least zero and at most its maximum.
 * With no equals, equal bounds still compare unequal.
 */
open class Constraints(
    @JvmField val minWidth: Int,
    @JvmField val maxWidth: Int,
    @JvmField val minHeight: Int,
    @JvmField val maxHeight: Int,
) {
    val hasBoundedWidth: Boolean get() = maxWidth != Infinity
    val hasBoundedHeight: Boolean get() = maxHeight != Infinity

    companion object {
        const val Infinity: Int = Int.MAX_VALUE
    }
}

open class IntOffset(@JvmField val x: Int, @JvmField val y: Int) {
    operator fun plus(other: IntOffset): IntOffset = IntOffset(x + other.x, y + other.y)
    operator fun minus(other: IntOffset): IntOffset = IntOffset(x - other.x, y - other.y)
    override fun equals(other: Any?): Boolean = other is IntOffset && other.x == x && other.y == y
    override fun hashCode(): Int = x * 31 + y
    override fun toString(): String = "($x, $y)"

    companion object {
        @JvmField val Zero = IntOffset(0, 0)
    }
}

open class IntSize(@JvmField val width: Int, @JvmField val height: Int) {
    override fun equals(other: Any?): Boolean = other is IntSize && other.width == width && other.height == height
    override fun hashCode(): Int = width * 31 + height
    override fun toString(): String = "$width x $height"

    companion object {
        @JvmField val Zero = IntSize(0, 0)
    }
}
