package im.amika.core

/** Finds linkable addresses inside free text. */
object Links {
    /** A link spotted in plain text: its range plus an address (`https` added when no scheme). */
    class Found(val from: Int, val to: Int, val address: String)

    // A scheme URL, or a dotted host with an alphabetic TLD, optional port and path.
    private val rule = Regex(
        "(?i)\\b(?:https?://[^\\s<>\"'\\]]+|(?:[\\p{L}\\p{N}-]+\\.)+[\\p{L}]{2,}(?::\\d{2,5})?(?:/[^\\s<>\"'\\]]*)?)"
    )

    private const val TRAILING = ".,;:!?»\"'"

    private fun toFound(text: String, m: MatchResult): Found? {
        var from = m.range.first
        // The match range is inclusive, so `to` is one past the last character. Trimming below
        // decrements it to keep it aligned with `value`.
        var to = m.range.last + 1
        var value = text.substring(from, to)
        // Strip punctuation a sentence glues to the end of a URL.
        while (value.isNotEmpty() && value.last() in TRAILING) {
            value = value.dropLast(1)
            to--
        }
        // A trailing `)` belongs to the URL only when it is balanced by a `(` inside it.
        while (value.endsWith(")")) {
            val opens = value.count { it == '(' }
            val closes = value.count { it == ')' }
            // Stop once every `)` has a matching `(`. For example, in
            // "en.wikipedia.org/wiki/Foo_(bar))" there is 1 `(` and 2 `)`, so only the outer `)`
            // is dropped.
            if (opens >= closes) break
            value = value.dropLast(1)
            to--
        }
        // This length check runs after trimming, so a match made only of punctuation, or almost
        // only, is discarded.
        if (value.length < 4) return null
        if (!value.contains("://")) value = "https://$value"
        // Drop matches without a usable host.
        if (host(value).isEmpty()) return null
        return Found(from, to, value)
    }

    /** The link a match of the rule makes in [text], or null. */
    @JvmStatic
    fun resolve(text: String, m: MatchResult): Found? = toFound(text, m)

    fun all(text: String): List<Found> {
        // Empty text returns an empty list without running the regex.
        if (text.isEmpty()) return emptyList()
        val out = mutableListOf<Found>()
        for (m in rule.findAll(text)) {
            toFound(text, m)?.let { out.add(it) }
        }
        return out
    }

    /** The first link in [text], or null. */
    fun first(text: String): String? = all(text).firstOrNull()?.address

    /**
     * The lowercased host of [address] without user info, port and a leading `www.`,
     * or an empty string when it has no usable host.
     */
    fun host(address: String): String {
        val rest = address.substringAfter("://", address)
        var host = rest.substringBefore('/').substringBefore('?').substringBefore('#')
        host = host.substringAfterLast('@', host).lowercase()
        host = host.substringBefore(':')
        if (!host.contains('.') || host.startsWith('.') || host.endsWith('.')) return ""
        return if (host.startsWith("www.")) host.substring(4) else host
    }

    /** A display-length–capped form of [address]. */
    fun shortened(address: String, max: Int = 64): String =
        if (address.length > max) address.take(max - 1) + "\u2026" else address

    /** Whether [address] is a link written in [text] (same extraction either way). */
    fun written(address: String?, text: String): Boolean {
        if (address == null) return false
        return all(text).any { it.address == address }
    }
}
