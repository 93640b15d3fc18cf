// Stand-in for androidx.compose.ui.geometry's Offset, Size, Rect and CornerRadius: plain values
// (plain classes, not value classes, so Java can pass them).
@file:JvmName("GeometryKt")

package androidx.compose.ui.geometry

import kotlin.math.sqrt

open class Offset(@JvmField val x: Float, @JvmField val y: Float) {
    operator fun plus(other: Offset): Offset = Offset(x + other.x, y + other.y)
    operator fun minus(other: Offset): Offset = Offset(x - other.x, y - other.y)
    operator fun times(operand: Float): Offset = Offset(x * operand, y * operand)
    operator fun div(operand: Float): Offset = Offset(x / operand, y / operand)
    operator fun unaryMinus(): Offset = Offset(-x, -y)
    operator fun component1(): Float = x
    operator fun component2(): Float = y
    fun getDistance(): Float = sqrt(x * x + y * y)
    fun getDistanceSquared(): Float = x * x + y * y
    fun copy(x: Float = this.x, y: Float = this.y): Offset = Offset(x, y)
    /**
     * Float == here is IEEE, so Unspecified (NaN) never equals itself and 0f equals -0f. Compose
     * compares Offset's packed bits, so there Offset.Unspecified == Offset.Unspecified holds.
     */
    override fun equals(other: Any?): Boolean = other is Offset && other.x == x && other.y == y
    override fun hashCode(): Int = x.hashCode() * 31 + y.hashCode()
    /**
     * Compose rounds each coordinate to one decimal and prints Offset.Unspecified for the NaN
     * offset; this prints the raw floats.
     */
    override fun toString(): String = "Offset($x, $y)"

    companion object {
        @JvmField val Zero = Offset(0f, 0f)
        @JvmField val Infinite = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
        @JvmField val Unspecified = Offset(Float.NaN, Float.NaN)
    }
}

open class Size(@JvmField val width: Float, @JvmField val height: Float) {
    val minDimension: Float get() = minOf(width, height)
    val maxDimension: Float get() = maxOf(width, height)
    val center: Offset get() = Offset(width / 2f, height / 2f)
    operator fun times(operand: Float): Size = Size(width * operand, height * operand)
    operator fun div(operand: Float): Size = Size(width / operand, height / operand)
    operator fun component1(): Float = width
    operator fun component2(): Float = height
    fun isEmpty(): Boolean = width <= 0f || height <= 0f
    fun copy(width: Float = this.width, height: Float = this.height): Size = Size(width, height)
    /**
     * The same IEEE comparison means Size.Unspecified does not equal itself here, unlike in
     * Compose.
     */
    override fun equals(other: Any?): Boolean = other is Size && other.width == width && other.height == height
    override fun hashCode(): Int = width.hashCode() * 31 + height.hashCode()
    override fun toString(): String = "Size($width, $height)"

    companion object {
        @JvmField val Zero = Size(0f, 0f)
        @JvmField val Unspecified = Size(Float.NaN, Float.NaN)
    }
}

open class Rect(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    constructor(offset: Offset, size: Size) : this(offset.x, offset.y, offset.x + size.width, offset.y + size.height)

    val width: Float get() = right - left
    val height: Float get() = bottom - top
    val size: Size get() = Size(width, height)
    val center: Offset get() = Offset(left + width / 2f, top + height / 2f)
    val topLeft: Offset get() = Offset(left, top)
    val bottomRight: Offset get() = Offset(right, bottom)
    fun contains(offset: Offset): Boolean = offset.x >= left && offset.x < right && offset.y >= top && offset.y < bottom
    fun translate(offset: Offset): Rect = Rect(left + offset.x, top + offset.y, right + offset.x, bottom + offset.y)
    override fun equals(other: Any?): Boolean =
        other is Rect && other.left == left && other.top == top && other.right == right && other.bottom == bottom

    override fun hashCode(): Int = ((left.hashCode() * 31 + top.hashCode()) * 31 + right.hashCode()) * 31 + bottom.hashCode()
    override fun toString(): String = "Rect($left, $top, $right, $bottom)"

    companion object {
        @JvmField val Zero = Rect(0f, 0f, 0f, 0f)
    }
}

open class CornerRadius(@JvmField val x: Float, @JvmField val y: Float) {
    override fun equals(other: Any?): Boolean = other is CornerRadius && other.x == x && other.y == y
    override fun hashCode(): Int = x.hashCode() * 31 + y.hashCode()

    companion object {
        @JvmField val Zero = CornerRadius(0f, 0f)
    }
}

fun CornerRadius(radius: Float): CornerRadius = CornerRadius(radius, radius)
