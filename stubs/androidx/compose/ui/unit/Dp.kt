// Stand-in for androidx.compose.ui.unit's Dp and TextUnit: sizes kept as numbers (plain classes,
// not value classes, so Java can pass them). Nothing is measured with them.
@file:JvmName("DpKt")

package androidx.compose.ui.unit

open class Dp(@JvmField val value: Float) : Comparable<Dp> {
    operator fun plus(other: Dp): Dp = Dp(value + other.value)
    operator fun minus(other: Dp): Dp = Dp(value - other.value)
    operator fun unaryMinus(): Dp = Dp(-value)
    operator fun times(other: Float): Dp = Dp(value * other)
    operator fun times(other: Int): Dp = Dp(value * other)
    operator fun div(other: Float): Dp = Dp(value / other)
    operator fun div(other: Int): Dp = Dp(value / other)
    operator fun div(other: Dp): Float = value / other.value
    override fun compareTo(other: Dp): Int = value.compareTo(other.value)
    override fun equals(other: Any?): Boolean = other is Dp && other.value == value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = "$value.dp"

    companion object {
        @JvmField val Hairline = Dp(0f)
        @JvmField val Infinity = Dp(Float.POSITIVE_INFINITY)
        @JvmField val Unspecified = Dp(Float.NaN)
    }
}

val Int.dp: Dp get() = Dp(toFloat())
val Float.dp: Dp get() = Dp(this)
val Double.dp: Dp get() = Dp(toFloat())

operator fun Int.times(other: Dp): Dp = Dp(this * other.value)
operator fun Float.times(other: Dp): Dp = Dp(this * other.value)

fun min(a: Dp, b: Dp): Dp = if (a.value <= b.value) a else b
fun max(a: Dp, b: Dp): Dp = if (a.value >= b.value) a else b
fun Dp.coerceAtLeast(minimumValue: Dp): Dp = if (value < minimumValue.value) minimumValue else this
fun Dp.coerceAtMost(maximumValue: Dp): Dp = if (value > maximumValue.value) maximumValue else this
/**
 * There is no check that minimumValue is at most maximumValue; if it is greater, maximumValue is
 * returned. Compose throws in that case.
 */
fun Dp.coerceIn(minimumValue: Dp, maximumValue: Dp): Dp = coerceAtLeast(minimumValue).coerceAtMost(maximumValue)
val Dp.isSpecified: Boolean get() = !value.isNaN()
fun lerp(start: Dp, stop: Dp, fraction: Float): Dp = Dp(start.value + (stop.value - start.value) * fraction)

class DpOffset(@JvmField val x: Dp, @JvmField val y: Dp)

fun DpOffset(x: Dp, y: Dp, @Suppress("UNUSED_PARAMETER") unused: Unit = Unit): DpOffset = DpOffset(x, y)

class DpSize(@JvmField val width: Dp, @JvmField val height: Dp)

enum class TextUnitType { Unspecified, Sp, Em }

open class TextUnit(@JvmField val value: Float, @JvmField val type: TextUnitType) {
    /**
     * Scaling an Unspecified TextUnit here yields NaN of type Unspecified, unlike Compose, whose
     * TextUnit arithmetic throws for the Unspecified type.
     */
    operator fun times(other: Float): TextUnit = TextUnit(value * other, type)
    operator fun div(other: Float): TextUnit = TextUnit(value / other, type)
    val isSp: Boolean get() = type == TextUnitType.Sp
    val isEm: Boolean get() = type == TextUnitType.Em
    override fun equals(other: Any?): Boolean = other is TextUnit && other.value == value && other.type == type
    override fun hashCode(): Int = value.hashCode() * 31 + type.hashCode()
    override fun toString(): String = "$value.$type"

    companion object {
        @JvmField val Unspecified = TextUnit(Float.NaN, TextUnitType.Unspecified)
    }
}

val Int.sp: TextUnit get() = TextUnit(toFloat(), TextUnitType.Sp)
val Float.sp: TextUnit get() = TextUnit(this, TextUnitType.Sp)
val Double.sp: TextUnit get() = TextUnit(toFloat(), TextUnitType.Sp)
val Int.em: TextUnit get() = TextUnit(toFloat(), TextUnitType.Em)
val Float.em: TextUnit get() = TextUnit(this, TextUnitType.Em)
val Double.em: TextUnit get() = TextUnit(toFloat(), TextUnitType.Em)
val TextUnit.isSpecified: Boolean get() = type != TextUnitType.Unspecified
