// Stand-in for androidx.compose.foundation.shape: rounded-corner shapes and their corner sizes,
// kept as values (nothing is drawn).
@file:JvmName("RoundedCornerShapeKt")

package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

interface CornerSize

open class DpCornerSize(@JvmField val size: Float) : CornerSize {
    override fun equals(other: Any?): Boolean = other is DpCornerSize && other.size == size
    override fun hashCode(): Int = size.hashCode()
    override fun toString(): String = "${size}.dp"
}

/**
 * No range check is made on percent, unlike Compose, which throws IllegalArgumentException for a
 * percent below 0 or above 100.
 */
open class PercentCornerSize(@JvmField val percent: Float) : CornerSize {
    override fun equals(other: Any?): Boolean = other is PercentCornerSize && other.percent == percent
    override fun hashCode(): Int = percent.hashCode()
    override fun toString(): String = "$percent%"
}

/**
 * PxCornerSize keeps Any's identity equality, unlike Compose, where it is compared by size, so two
 * RoundedCornerShape(4f) are unequal here.
 */
open class PxCornerSize(@JvmField val size: Float) : CornerSize

fun CornerSize(size: Dp): CornerSize = u0.b_2(size.value)
fun CornerSize(percent: Int): CornerSize = PercentCornerSize(percent.toFloat())
fun CornerSize(size: Float): CornerSize = PxCornerSize(size)

open class RoundedCornerShape(
    @JvmField val topStart: CornerSize,
    @JvmField val topEnd: CornerSize,
    @JvmField val bottomEnd: CornerSize,
    @JvmField val bottomStart: CornerSize,
) : app.graphics.GraphicsShape {
    override fun equals(other: Any?): Boolean =
        other is RoundedCornerShape && other.topStart == topStart && other.topEnd == topEnd &&
            other.bottomEnd == bottomEnd && other.bottomStart == bottomStart

    override fun hashCode(): Int = listOf(topStart, topEnd, bottomEnd, bottomStart).hashCode()
    override fun toString(): String = "RoundedCornerShape($topStart, $topEnd, $bottomEnd, $bottomStart)"
}

fun RoundedCornerShape(corner: CornerSize): RoundedCornerShape = u0.d_2(corner, corner, corner, corner)
fun RoundedCornerShape(size: Dp): RoundedCornerShape = RoundedCornerShape(CornerSize(size))
fun RoundedCornerShape(size: Float): RoundedCornerShape = RoundedCornerShape(CornerSize(size))
fun RoundedCornerShape(percent: Int): RoundedCornerShape = RoundedCornerShape(CornerSize(percent))
fun RoundedCornerShape(topStart: Dp = Dp(0f), topEnd: Dp = Dp(0f), bottomEnd: Dp = Dp(0f), bottomStart: Dp = Dp(0f)): RoundedCornerShape =
    u0.d_2(CornerSize(topStart), CornerSize(topEnd), CornerSize(bottomEnd), CornerSize(bottomStart))
fun RoundedCornerShape(topStartPercent: Int = 0, topEndPercent: Int = 0, bottomEndPercent: Int = 0, bottomStartPercent: Int = 0): RoundedCornerShape =
    u0.d_2(CornerSize(topStartPercent), CornerSize(topEndPercent), CornerSize(bottomEndPercent), CornerSize(bottomStartPercent))

val CircleShape: RoundedCornerShape = RoundedCornerShape(50)

/** CutCornerShape: kept as a shape; nothing is drawn. */
fun CutCornerShape(size: Dp): Shape = RoundedCornerShape(size)
