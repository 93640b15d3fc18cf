package app.sync

import im.amika.core.Envelope
import im.amika.core.Links
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit

/**
 * Reads a link-preview card from the head of the page a link points to: its Open Graph title,
 * description and site name, else the page's title and description, and the link's host.
 */
object LinkPreviewFetcher {
    private const val LIMIT = 256L * 1024

    private val client = OkHttpClient.Builder()
        .connectTimeout(8, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .build()

    private val metaTag = Regex("<meta\\s[^>]*>", RegexOption.IGNORE_CASE)
    private val attribute = Regex("([a-zA-Z:-]+)\\s*=\\s*(\"([^\"]*)\"|'([^']*)')")
    private val titleTag = Regex("<title[^>]*>([\\s\\S]*?)</title>", RegexOption.IGNORE_CASE)
    private val entity = Regex("&(#[0-9]+|#[xX][0-9a-fA-F]+|[a-zA-Z]+);")

    /** The card for [url], or null when the page can't be read or says nothing to show. */
    @JvmStatic
    fun fetchCard(url: String): Envelope.Card? {
        if (!url.startsWith("http://", true) && !url.startsWith("https://", true)) return null
        return runCatching {
            val request = Request.Builder().url(url).header("Accept", "text/html").build()
            client.newCall(request).execute().use { response ->
                val body = response.body
                if (!response.isSuccessful || body == null) return null
                val type = body.contentType()
                if (type != null && !type.subtype.contains("html")) return null
                val source = body.source()
                source.request(LIMIT)
                val bytes = source.buffer.readByteArray(minOf(source.buffer.size, LIMIT))
                read(url, String(bytes, type?.charset(Charsets.UTF_8) ?: Charsets.UTF_8))
            }
        }.getOrNull()
    }

    /** The card a page's [html] gives for [url]. */
    private fun read(url: String, html: String): Envelope.Card? {
        val meta = HashMap<String, String>()
        for (tag in metaTag.findAll(html)) {
            val attrs = HashMap<String, String>()
            for (a in attribute.findAll(tag.value)) {
                attrs[a.groupValues[1].lowercase()] = a.groupValues[3].ifEmpty { a.groupValues[4] }
            }
            val key = (attrs["property"] ?: attrs["name"])?.lowercase() ?: continue
            val content = clean(attrs["content"] ?: continue)
            if (content.isNotEmpty()) meta.putIfAbsent(key, content)
        }
        val title = meta["og:title"] ?: meta["twitter:title"]
            ?: titleTag.find(html)?.let { clean(it.groupValues[1]) }?.ifEmpty { null }
        val summary = meta["og:description"] ?: meta["description"] ?: meta["twitter:description"]
        // A page with neither a title nor a description makes no card.
        if (title == null && summary == null) return null
        return Envelope.Card(url, meta["og:site_name"] ?: Links.host(url), title, summary)
    }

    /** Text with its character references resolved and its runs of white space made one space. */
    private fun clean(text: String): String =
        entity.replace(text) { m ->
            val name = m.groupValues[1]
            when {
                name.startsWith("#x") || name.startsWith("#X") ->
                    name.substring(2).toIntOrNull(16)?.takeIf(Character::isValidCodePoint)?.let { String(Character.toChars(it)) } ?: m.value
                name.startsWith("#") -> name.substring(1).toIntOrNull()?.takeIf(Character::isValidCodePoint)?.let { String(Character.toChars(it)) } ?: m.value
                else -> when (name) {
                    "amp" -> "&"
                    "lt" -> "<"
                    "gt" -> ">"
                    "quot" -> "\""
                    "apos" -> "'"
                    "nbsp" -> " "
                    else -> m.value
                }
            }
        }.replace(Regex("\\s+"), " ").trim()
}
