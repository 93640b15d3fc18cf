/*
 * Checks how a file's name and size pick a viewer and how its bytes are decoded to text.
 * TEXT_LIMIT caps both the size the text viewer accepts and the bytes that are decoded.
 */
package im.amika.core

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Opening a received file (J16, J17): which viewer its name picks, and how its text is read. */
class DocsTest {
    @Test
    fun theViewerFollowsTheLastExtensionAnyCaseAndTooLongTextGoesOutside() {
        // Only the last extension counts, so photo.jpg.exe goes outside. The bare .env opens as
        // text, and a null name goes outside.
        val looks = listOf("Report.PDF", "a.JPEG", "clip.MOV", "song.opus", "x.docx", "x.xlsx", "x.pptx", ".env", "photo.jpg.exe", null)
            .map { Docs.look(it) }
        assertEquals(listOf(Docs.Look.pdf, Docs.Look.picture, Docs.Look.video, Docs.Look.audio, Docs.Look.word, Docs.Look.sheet,
            Docs.Look.slides, Docs.Look.text, Docs.Look.outside, Docs.Look.outside), looks)
        // A text file of exactly TEXT_LIMIT still opens as text; one more and it goes outside.
        assertEquals(Docs.Look.text, Docs.look("notes.txt", Docs.TEXT_LIMIT))
        assertEquals(Docs.Look.outside, Docs.look("notes.txt", Docs.TEXT_LIMIT + 1))
    }

    @Test
    fun textIsReadByItsBomThenAsStrictUtf8ThenAsWindows1251() {
        fun bytes(vararg b: Int) = ByteArray(b.size) { b[it].toByte() }
        // FF FE marks little-endian UTF-16 and FE FF big-endian, while EF BB BF is skipped before
        // UTF-8 decoding. Unmarked bytes that are not valid UTF-8 fall back to windows-1251.
        assertEquals("hi", Docs.text(bytes(0xFF, 0xFE, 'h'.code, 0, 'i'.code, 0)))
        assertEquals("hi", Docs.text(bytes(0xFE, 0xFF, 0, 'h'.code, 0, 'i'.code)))
        assertEquals("привет", Docs.text(bytes(0xEF, 0xBB, 0xBF) + "привет".toByteArray(Charsets.UTF_8)))
        assertEquals("привет", Docs.text("привет".toByteArray(charset("windows-1251"))))
        // TEXT_LIMIT zero bytes decode to that many characters, and one byte more gives null.
        assertEquals(Docs.TEXT_LIMIT, Docs.text(ByteArray(Docs.TEXT_LIMIT))!!.length)
        assertNull(Docs.text(ByteArray(Docs.TEXT_LIMIT + 1)))
    }
}
