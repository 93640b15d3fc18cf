package im.amika.core

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Opening links and trusted sites (J22): which words of a letter are links, and whose site each is. */
class LinksTest {
    @Test
    fun linksInTextShedSentencePunctuationAndUnbalancedClosingParens() {
        val text = "See example.com/path, (https://en.wikipedia.org/wiki/Foo_(bar)) or пример.рф! Done."
        val found = Links.all(text)
        assertEquals(
            listOf("https://example.com/path", "https://en.wikipedia.org/wiki/Foo_(bar)", "https://пример.рф"),
            found.map { it.address },
        )
        assertEquals("example.com/path", text.substring(found[0].from, found[0].to))
        assertEquals("https://en.wikipedia.org/wiki/Foo_(bar)", text.substring(found[1].from, found[1].to))
        // A link with no dotted host is not one.
        assertEquals(emptyList<String>(), Links.all("http://localhost:8080/x").map { it.address })
        assertTrue(Links.written("https://example.com/path", text))
        assertFalse(Links.written("https://example.com/path,", text))
        assertFalse(Links.written(null, text))
    }

    @Test
    fun aSiteIsTheLowercaseHostWithoutUserPortAndWwwAndNothingWithoutADot() {
        assertEquals("example.com", Links.host("https://ann@WWW.Example.COM:8443/a?b#c"))
        assertEquals("example.com", Links.host("example.com"))
        // The user info goes before the port, so a colon in it names no host.
        assertEquals("evil.com", Links.host("https://bank.com:x@evil.com/"))
        assertEquals("mail.example.com", Links.host("http://mail.example.com?q=1"))
        for (bad in listOf("https://localhost/x", "https://.com/", "https://example./")) assertEquals("", Links.host(bad))
    }
}
