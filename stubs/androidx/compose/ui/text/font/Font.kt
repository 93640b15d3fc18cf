// Stand-in for androidx.compose.ui.text.font: weights, styles and families, kept as values. No
// font is loaded: nothing is drawn.
@file:JvmName("FontKt")

package androidx.compose.ui.text.font

/**
 * Any Int is accepted as a weight, unlike Compose, which throws unless the weight is in 1..1000.
 */
open class FontWeight(@JvmField val weight: Int) : Comparable<FontWeight> {
    override fun compareTo(other: FontWeight): Int = weight.compareTo(other.weight)
    override fun equals(other: Any?): Boolean = other is FontWeight && other.weight == weight
    override fun hashCode(): Int = weight
    override fun toString(): String = "FontWeight($weight)"

    companion object {
        @JvmField val Thin: FontWeight = TextTypes.FontWeights(100)
        @JvmField val ExtraLight: FontWeight = TextTypes.FontWeights(200)
        @JvmField val Light: FontWeight = TextTypes.FontWeights(300)
        @JvmField val Normal: FontWeight = TextTypes.FontWeights(400)
        @JvmField val Medium: FontWeight = TextTypes.FontWeights(500)
        @JvmField val SemiBold: FontWeight = TextTypes.FontWeights(600)
        @JvmField val Bold: FontWeight = TextTypes.FontWeights(700)
        @JvmField val ExtraBold: FontWeight = TextTypes.FontWeights(800)
        @JvmField val Black: FontWeight = TextTypes.FontWeights(900)
        @JvmField val W400: FontWeight = Normal
        @JvmField val W500: FontWeight = Medium
        @JvmField val W600: FontWeight = SemiBold
        @JvmField val W700: FontWeight = Bold
    }
}

open class FontStyle(@JvmField val value: Int) {
    override fun equals(other: Any?): Boolean = other is FontStyle && other.value == value
    override fun hashCode(): Int = value

    companion object {
        @JvmField val Normal = FontStyle(0)
        @JvmField val Italic = FontStyle(1)
    }
}

interface Font {
    val weight: FontWeight
    val style: FontStyle
}

open class ResourceFont(@JvmField val resId: Int, override val weight: FontWeight, override val style: FontStyle) : Font

fun Font(resId: Int, weight: FontWeight = FontWeight.Normal, style: FontStyle = FontStyle.Normal): Font =
    ResourceFont(resId, weight, style)

open class FontFamily(@JvmField val name: String, @JvmField val fonts: List<Font>) {
    override fun toString(): String = "FontFamily($name)"

    companion object {
        @JvmField val Default = FontFamily("Default", emptyList())
        @JvmField val SansSerif = FontFamily("SansSerif", emptyList())
        @JvmField val Serif = FontFamily("Serif", emptyList())
        @JvmField val Monospace = FontFamily("Monospace", emptyList())
        @JvmField val Cursive = FontFamily("Cursive", emptyList())
    }
}

fun FontFamily(vararg fonts: Font): FontFamily = H1.r_2(fonts.toList())

fun FontFamily(fonts: List<Font>): FontFamily = H1.r_2(fonts)
