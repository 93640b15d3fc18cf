// Stand-in for androidx.compose.ui.text.input.TextFieldValue: a field's text and selection.
package androidx.compose.ui.text.input

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange

/**
 * The selection is kept as passed even when it lies beyond the text, unlike Compose, which
 * constrains it to 0..text length.
 */
open class TextFieldValue(
    @JvmField val annotatedString: AnnotatedString,
    @JvmField val selection: TextRange = TextRange(annotatedString.length),
    @JvmField val composition: TextRange? = null,
) {
    constructor(text: String = "", selection: TextRange = TextRange(text.length), composition: TextRange? = null) :
        this(AnnotatedString(text), selection, composition)

    val text: String get() = annotatedString.text

    fun copy(text: String = this.text, selection: TextRange = this.selection, composition: TextRange? = this.composition): TextFieldValue =
        TextFieldValue(text, selection, composition)

    override fun equals(other: Any?): Boolean =
        other is TextFieldValue && other.text == text && other.selection == selection && other.composition == composition

    override fun hashCode(): Int = text.hashCode() * 31 + selection.hashCode()
    override fun toString(): String = "TextFieldValue(text='$text', selection=$selection)"
}
