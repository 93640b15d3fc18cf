// Stand-in for androidx.compose.ui.text.TextStyle and SpanStyle: the look of text, kept as values
// (nothing is drawn).
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

open class TextStyle(
    @JvmField val color: Color = Color.Unspecified,
    @JvmField val fontSize: TextUnit = TextUnit.Unspecified,
    @JvmField val fontWeight: FontWeight? = null,
    @JvmField val fontStyle: FontStyle? = null,
    @JvmField val fontFamily: FontFamily? = null,
    @JvmField val letterSpacing: TextUnit = TextUnit.Unspecified,
    @JvmField val textDecoration: TextDecoration? = null,
    @JvmField val textAlign: TextAlign? = null,
    @JvmField val lineHeight: TextUnit = TextUnit.Unspecified,
    @JvmField val background: Color = Color.Unspecified,
) {
    fun copy(
        color: Color = this.color,
        fontSize: TextUnit = this.fontSize,
        fontWeight: FontWeight? = this.fontWeight,
        fontStyle: FontStyle? = this.fontStyle,
        fontFamily: FontFamily? = this.fontFamily,
        letterSpacing: TextUnit = this.letterSpacing,
        textDecoration: TextDecoration? = this.textDecoration,
        textAlign: TextAlign? = this.textAlign,
        lineHeight: TextUnit = this.lineHeight,
        background: Color = this.background,
    ): TextStyle = C1.L_2(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, background)

    fun merge(other: TextStyle?): TextStyle {
        if (other == null) return this
        return C1.L_2(
            if (other.color.packed != 16L) other.color else color,
            if (other.fontSize.value.isNaN()) fontSize else other.fontSize,
            other.fontWeight ?: fontWeight,
            other.fontStyle ?: fontStyle,
            other.fontFamily ?: fontFamily,
            if (other.letterSpacing.value.isNaN()) letterSpacing else other.letterSpacing,
            other.textDecoration ?: textDecoration,
            other.textAlign ?: textAlign,
            if (other.lineHeight.value.isNaN()) lineHeight else other.lineHeight,
            if (other.background.packed != 16L) other.background else background,
        )
    }

    operator fun plus(other: TextStyle): TextStyle = merge(other)

    /**
     * Background is left out, so styles that differ only in background are equal here, unlike
     * Compose, whose TextStyle equality covers every attribute.
     */
    override fun equals(other: Any?): Boolean =
        other is TextStyle && other.color == color && other.fontSize == fontSize && other.fontWeight == fontWeight &&
            other.fontStyle == fontStyle && other.fontFamily == fontFamily && other.letterSpacing == letterSpacing &&
            other.textDecoration == textDecoration && other.textAlign == textAlign && other.lineHeight == lineHeight

    override fun hashCode(): Int = listOf(color, fontSize, fontWeight, fontStyle, fontFamily, textAlign).hashCode()

    companion object {
        @JvmField val Default: TextStyle = C1.L_2()
    }
}

/**
 * SpanStyle has no equals of its own, so two spans with the same values compare by identity here,
 * unlike Compose, which compares them field by field.
 */
open class SpanStyle(
    @JvmField val color: Color = Color.Unspecified,
    @JvmField val fontSize: TextUnit = TextUnit.Unspecified,
    @JvmField val fontWeight: FontWeight? = null,
    @JvmField val fontStyle: FontStyle? = null,
    @JvmField val fontFamily: FontFamily? = null,
    @JvmField val letterSpacing: TextUnit = TextUnit.Unspecified,
    @JvmField val background: Color = Color.Unspecified,
    @JvmField val textDecoration: TextDecoration? = null,
)
