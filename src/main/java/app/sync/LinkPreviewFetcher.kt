package app.sync

import im.amika.core.Envelope
import im.amika.core.Links
import java.net.HttpURLConnection
import java.net.URL

/**
 * Fetches the card shown under a letter with a link: the page's title, summary and site name, read
 * from its meta tags (Open Graph first, then the plain title and description).
 */
object LinkPreviewFetcher {
    private const val MAX_BYTES = 256 * 1024
    private const val TIMEOUT_MS = 5_000

    /** The card for [url], or null when the page can't be read or names neither title nor summary. */
    @JvmStatic
    fun fetchCard(url: String): Envelope.Card? = runCatching {
        val c = URL(url).openConnection() as HttpURLConnection
        try {
            c.connectTimeout = TIMEOUT_MS
            c.readTimeout = TIMEOUT_MS
            c.setRequestProperty("Accept", "text/html")
            if (c.responseCode !in 200..299 || c.contentType?.contains("html", ignoreCase = true) != true) return null
            val html = c.inputStream.use { String(it.readNBytes(MAX_BYTES), Charsets.UTF_8) }
            val title = meta(html, "og:title")
                ?: Regex("<title[^>]*>(.*?)</title>", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))
                    .find(html)?.groupValues?.get(1)?.trim()?.let(::unescape)?.ifEmpty { null }
            val summary = meta(html, "og:description") ?: meta(html, "description")
            if (title == null && summary == null) return null
            Envelope.Card(url, meta(html, "og:site_name") ?: Links.host(url), title, summary)
        } finally {
            c.disconnect()
        }
    }.getOrNull()

    /** The content of the first meta tag whose property or name is [key]. */
    private fun meta(html: String, key: String): String? {
        val tag = Regex("<meta\\s[^>]*(?:property|name)\\s*=\\s*[\"']${Regex.escape(key)}[\"'][^>]*>", RegexOption.IGNORE_CASE)
            .find(html)?.value ?: return null
        return Regex("content\\s*=\\s*(\"([^\"]*)\"|'([^']*)')", RegexOption.IGNORE_CASE).find(tag)
            ?.let { it.groupValues[2].ifEmpty { it.groupValues[3] } }?.trim()?.let(::unescape)?.ifEmpty { null }
    }

    private fun unescape(text: String): String = text.replace("&amp;", "&").replace("&lt;", "<")
        .replace("&gt;", ">").replace("&quot;", "\"").replace("&#39;", "'").replace("&#x27;", "'")
}
