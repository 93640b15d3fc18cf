// Stand-in for androidx.compose.ui.text.AnnotatedString and its builder: the text, with styled
// ranges and annotations kept (a run reads the text; annotations are looked up by tag).
@file:JvmName("AnnotatedStringKt")

package androidx.compose.ui.text

open class AnnotatedString(
    @JvmField val text: String,
    @JvmField val spanStyles: List<Range<SpanStyle>> = emptyList(),
    @JvmField val annotations: List<Range<String>> = emptyList(),
) : CharSequence {
    class Range<T>(@JvmField val item: T, @JvmField val start: Int, @JvmField val end: Int, @JvmField val tag: String = "")

    override val length: Int get() = text.length
    override fun get(index: Int): Char = text[index]
    /**
     * The returned slice carries the text only and drops every span style and annotation, unlike
     * Compose, which keeps the ranges that fall inside the slice.
     */
    override fun subSequence(startIndex: Int, endIndex: Int): AnnotatedString = AnnotatedString(text.substring(startIndex, endIndex))
    override fun toString(): String = text
    /**
     * Two strings with the same text but different styles or annotations count as equal here,
     * unlike Compose, which also compares span styles, paragraph styles and annotations.
     */
    override fun equals(other: Any?): Boolean = other is AnnotatedString && other.text == text
    override fun hashCode(): Int = text.hashCode()

    fun getStringAnnotations(tag: String, start: Int, end: Int): List<Range<String>> =
        annotations.filter { it.tag == tag && it.start <= end && it.end >= start }

    fun getStringAnnotations(start: Int, end: Int): List<Range<String>> =
        annotations.filter { it.start <= end && it.end >= start }

    class Builder(capacity: Int = 16) {
        private val sb = StringBuilder(capacity)
        private val spans = ArrayList<Range<SpanStyle>>()
        private val notes = ArrayList<Range<String>>()
        private val open = ArrayList<Pair<Any, Int>>()

        val length: Int get() = sb.length

        fun append(text: String) {
            sb.append(text)
        }

        fun append(char: Char) {
            sb.append(char)
        }

        fun append(text: AnnotatedString) {
            val base = sb.length
            sb.append(text.text)
            for (s in text.spanStyles) spans.add(Range(s.item, s.start + base, s.end + base, s.tag))
            for (a in text.annotations) notes.add(Range(a.item, a.start + base, a.end + base, a.tag))
        }

        fun addStyle(style: SpanStyle, start: Int, end: Int) {
            spans.add(Range(style, start, end))
        }

        fun addStringAnnotation(tag: String, annotation: String, start: Int, end: Int) {
            notes.add(Range(annotation, start, end, tag))
        }

        fun pushStyle(style: SpanStyle): Int {
            open.add(style to sb.length)
            return open.size - 1
        }

        fun pushStringAnnotation(tag: String, annotation: String): Int {
            open.add((tag to annotation) to sb.length)
            return open.size - 1
        }

        fun pop() {
            val (item, start) = open.removeAt(open.size - 1)
            if (item is SpanStyle) {
                spans.add(Range(item, start, sb.length))
            } else {
                val pair = item as Pair<*, *>
                notes.add(Range(pair.second as String, start, sb.length, pair.first as String))
            }
        }

        fun pop(index: Int) {
            while (open.size > index) pop()
        }

        fun toAnnotatedString(): AnnotatedString = AnnotatedString(sb.toString(), ArrayList(spans), ArrayList(notes))
    }
}

inline fun buildAnnotatedString(builder: AnnotatedString.Builder.() -> Unit): AnnotatedString =
    AnnotatedString.Builder().apply(builder).toAnnotatedString()

inline fun <R : Any> AnnotatedString.Builder.withStyle(style: SpanStyle, block: AnnotatedString.Builder.() -> R): R {
    val index = pushStyle(style)
    return try {
        block(this)
    } finally {
        pop(index)
    }
}

inline fun <R : Any> AnnotatedString.Builder.withAnnotation(tag: String, annotation: String, block: AnnotatedString.Builder.() -> R): R {
    val index = pushStringAnnotation(tag, annotation)
    return try {
        block(this)
    } finally {
        pop(index)
    }
}

open class TextRange(@JvmField val start: Int, @JvmField val end: Int) {
    val min: Int get() = minOf(start, end)
    val max: Int get() = maxOf(start, end)
    val collapsed: Boolean get() = start == end
    val length: Int get() = max - min
    override fun equals(other: Any?): Boolean = other is TextRange && other.start == start && other.end == end
    override fun hashCode(): Int = start * 31 + end
    override fun toString(): String = "TextRange($start, $end)"

    companion object {
        @JvmField val Zero = TextRange(0, 0)
    }
}

fun TextRange(index: Int): TextRange = TextRange(index, index)

/** What laying out a text gave: nothing is laid out, so it knows the text only. */
open class TextLayoutResult(@JvmField val text: AnnotatedString) {
    // This counts explicit newlines plus one, so wrapping never adds lines; hasVisualOverflow is
    // always false and getOffsetForPosition always gives 0, whereas Compose measures the laid-out
    // text.
    val lineCount: Int get() = text.text.count { it == '\n' } + 1
    val hasVisualOverflow: Boolean get() = false
    fun getOffsetForPosition(position: androidx.compose.ui.geometry.Offset): Int = 0
}
