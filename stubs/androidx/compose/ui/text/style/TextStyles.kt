// Stand-in for androidx.compose.ui.text.style: alignment, overflow and decoration of text, kept as
// values.
@file:JvmName("TextStyleValuesKt")

package androidx.compose.ui.text.style

open class TextAlign(@JvmField val value: Int) {
    override fun equals(other: Any?): Boolean = other is TextAlign && other.value == value
    override fun hashCode(): Int = value
    override fun toString(): String = when (value) {
        1 -> "Left"; 2 -> "Right"; 3 -> "Center"; 4 -> "Justify"; 5 -> "Start"; 6 -> "End"; else -> "Unspecified"
    }

    companion object {
        @JvmField val Left: TextAlign = N1.i_2(1)
        @JvmField val Right: TextAlign = N1.i_2(2)
        @JvmField val Center: TextAlign = N1.i_2(3)
        @JvmField val Justify: TextAlign = N1.i_2(4)
        @JvmField val Start: TextAlign = N1.i_2(5)
        @JvmField val End: TextAlign = N1.i_2(6)
        @JvmField val Unspecified: TextAlign = N1.i_2(Int.MIN_VALUE)
    }
}

/**
 * Unlike Compose, this stub has no toString that names the overflow.
 */
open class TextOverflow(@JvmField val value: Int) {
    override fun equals(other: Any?): Boolean = other is TextOverflow && other.value == value
    override fun hashCode(): Int = value

    companion object {
        @JvmField val Clip = TextOverflow(1)
        @JvmField val Ellipsis = TextOverflow(2)
        @JvmField val Visible = TextOverflow(3)
    }
}

/**
 * Unlike Compose, this stub has no contains check and no toString that names the decoration.
 */
open class TextDecoration(@JvmField val mask: Int) {
    operator fun plus(decoration: TextDecoration): TextDecoration = TextDecoration(mask or decoration.mask)
    override fun equals(other: Any?): Boolean = other is TextDecoration && other.mask == mask
    override fun hashCode(): Int = mask

    companion object {
        @JvmField val None = TextDecoration(0)
        @JvmField val Underline = TextDecoration(1)
        @JvmField val LineThrough = TextDecoration(2)
    }
}
