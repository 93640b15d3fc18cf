// Stand-in for androidx.compose.ui.graphics.Color: an ARGB colour (kept as Compose packs an sRGB
// colour, the ARGB in the high 32 bits). A plain class, not a value class, so Java can pass one.
@file:JvmName("ColorKt")

package androidx.compose.ui.graphics

open class Color protected constructor(
    /** The packed value (as the Java face passes colours): ARGB in the high 32 bits. */
    @JvmField val packed: Long,
    @Suppress("UNUSED_PARAMETER") tag: Boolean,
) {
    constructor(value: ULong) : this(value.toLong(), true)

    val value: ULong get() = packed.toULong()
    val alpha: Float get() = ((packed ushr 56) and 0xff) / 255f
    val red: Float get() = ((packed ushr 48) and 0xff) / 255f
    val green: Float get() = ((packed ushr 40) and 0xff) / 255f
    val blue: Float get() = ((packed ushr 32) and 0xff) / 255f

    fun copy(alpha: Float = this.alpha, red: Float = this.red, green: Float = this.green, blue: Float = this.blue): Color =
        Color(red, green, blue, alpha)

    override fun equals(other: Any?): Boolean = other is Color && other.packed == packed
    override fun hashCode(): Int = packed.hashCode()
    /**
     * Compose prints the four float components and the colour space name; this prints the ARGB int
     * in hex.
     */
    override fun toString(): String = "Color(#%08X)".format(toArgb())

    companion object {
        @JvmField val Black = Color(0xFF000000)
        @JvmField val DarkGray = Color(0xFF444444)
        @JvmField val Gray = Color(0xFF888888)
        @JvmField val LightGray = Color(0xFFCCCCCC)
        @JvmField val White = Color(0xFFFFFFFF)
        @JvmField val Red = Color(0xFFFF0000)
        @JvmField val Green = Color(0xFF00FF00)
        @JvmField val Blue = Color(0xFF0000FF)
        @JvmField val Yellow = Color(0xFFFFFF00)
        @JvmField val Cyan = Color(0xFF00FFFF)
        @JvmField val Magenta = Color(0xFFFF00FF)
        @JvmField val Transparent = Color(0x00000000)
        /** Compose's Unspecified: no colour (packed value 16). */
        @JvmField val Unspecified = Color(16L.toULong())

        /** The packed value of an ARGB int. */
        @JvmStatic
        fun pack(argb: Int): Long = argb.toLong() shl 32

        /** The Color of a packed value (the Java face's long). */
        @JvmStatic
        fun fromPacked(packed: Long): Color = c1.u_2(packed)
    }
}

fun Color(color: Long): Color = Color.fromPacked(Color.pack(color.toInt()))

fun Color(color: Int): Color = Color.fromPacked(Color.pack(color))

fun Color(red: Float, green: Float, blue: Float, alpha: Float = 1f): Color {
    fun c(f: Float) = (f.coerceIn(0f, 1f) * 255f + 0.5f).toInt()
    return Color.fromPacked(Color.pack((c(alpha) shl 24) or (c(red) shl 16) or (c(green) shl 8) or c(blue)))
}

fun Color(red: Int, green: Int, blue: Int, alpha: Int = 0xFF): Color =
    Color.fromPacked(Color.pack(((alpha and 0xff) shl 24) or ((red and 0xff) shl 16) or ((green and 0xff) shl 8) or (blue and 0xff)))

fun Color.toArgb(): Int = (packed ushr 32).toInt()

val Color.isSpecified: Boolean get() = packed != 16L
val Color.isUnspecified: Boolean get() = packed == 16L

inline fun Color.takeOrElse(block: () -> Color): Color = if (isSpecified) this else block()

/**
 * Compose interpolates in the Oklab colour space; this blends the sRGB components directly, so
 * midpoints can differ.
 */
fun lerp(start: Color, stop: Color, fraction: Float): Color = Color(
    start.red + (stop.red - start.red) * fraction,
    start.green + (stop.green - start.green) * fraction,
    start.blue + (stop.blue - start.blue) * fraction,
    start.alpha + (stop.alpha - start.alpha) * fraction,
)

/**
 * Compose linearises each sRGB component before weighting. Here the encoded values are weighted,
 * so mid-grey 0x80 (about 0.502) gives 0.502 here against about 0.216 in Compose.
 */
fun Color.luminance(): Float = 0.2126f * red + 0.7152f * green + 0.0722f * blue

fun Color.compositeOver(background: Color): Color {
    val a = alpha + background.alpha * (1 - alpha)
    if (a == 0f) return Color.Transparent
    fun m(f: Float, b: Float) = (f * alpha + b * background.alpha * (1 - alpha)) / a
    return Color(m(red, background.red), m(green, background.green), m(blue, background.blue), a)
}
