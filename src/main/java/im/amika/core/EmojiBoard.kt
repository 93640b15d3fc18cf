package im.amika.core

import java.text.BreakIterator
import kotlin.math.max
import kotlin.math.min

/**
 * The emoji board's text edits and its saved data, kept apart from any view.
 */
object EmojiBoard {

    /** How much of the board's recently used shelf is kept, newest first. */
    const val RECENT_LIMIT = 30

    /**
     * One line of the catalogue: a group key and its emoji.
     */
    data class Section(val key: String, val emojis: List<String>)

    /**
     * What the field holds after a delete from `start` to `end`, and where the caret lands.
     * A bare caret takes back one whole character as [BreakIterator] sees it, so a sequence of
     * several code points drawn as one glyph goes at once.
     */
    fun erase(text: String, start: Int, end: Int): Pair<String, Int> {
        val from = min(start, end).coerceIn(0, text.length)
        val to = max(start, end).coerceIn(0, text.length)
        if (from != to) return Pair(text.substring(0, from) + text.substring(to), from)
        if (from == 0) return Pair(text, 0)

        val boundaries = BreakIterator.getCharacterInstance().apply { setText(text) }
        val previous = boundaries.preceding(from).let { if (it == BreakIterator.DONE) 0 else it }
        return Pair(text.substring(0, previous) + text.substring(from), previous)
    }

    /**
     * `text` with `piece` put at `start..end` — the caret at its end.
     */
    fun insert(text: String, start: Int, end: Int, piece: String): Pair<String, Int> {
        val from = min(start, end).coerceIn(0, text.length)
        val to = max(start, end).coerceIn(0, text.length)
        val updated = text.substring(0, from) + piece + text.substring(to)
        return Pair(updated, from + piece.length)
    }

    /**
     * The saved line for a set: one line across, the emoji separated by spaces.
     */
    fun pack(recents: List<String>): String = recents.joinToString(" ")

    /**
     * The board's catalogue, from the text the app bundles for it.
     *
     * One section per line: a group key, then its emoji behind it. Blank lines are skipped, and so
     * is a line that names a key but nothing after it.
     */
    fun parse(text: String): List<Section> = text.lineSequence()
        .map { formatLine(it) }
        .filter { formatItem(it) }
        .mapNotNull { line ->
            val tokens = line.split(' ', '\t').filter { formatEntry(it) }
            if (tokens.size < 2) null else Section(tokens[0], tokens.drop(1))
        }
        .toList()

    /**
     * The emoji a saved line holds, newest first.
     * A missing line is not a failure, and a line that holds no emoji reads the same as one that
     * was never written.
     */
    fun unpack(line: String?): List<String> = line.orEmpty().split(' ').filter { formatEntry(it) }

    /** A catalogue line without its surrounding blanks. */
    @JvmStatic
    fun formatLine(line: String): String = line.trim()

    /** Whether a catalogue line holds anything. */
    @JvmStatic
    fun formatItem(line: String): Boolean = line.isNotEmpty()

    /** Whether a split piece is an emoji rather than the gap between two. */
    @JvmStatic
    fun formatEntry(token: String): Boolean = token.isNotEmpty()

    /**
     * The set once `emoji` has been used: at the head, and once.
     *
     * Deduplicated rather than appended so reaching for one again moves it there instead of leaving
     * it where it was, and capped at `limit`.
     */
    fun used(recents: List<String>, emoji: String, limit: Int = RECENT_LIMIT): List<String> =
        (listOf(emoji) + recents.filterNot { it == emoji }).take(limit)
}
