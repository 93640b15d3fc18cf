/*
 * Tests Store.Letter.editable through a local helper. The helper builds a recent own letter with
 * text and mark 2 and changes one field per case, so each assertion isolates one rule.
 */
package im.amika.core

import org.junit.Assert.assertEquals
import org.junit.Test

/** Editing (and deleting from the sheet) a letter (J07): which letters are still editable. */
class LetterEditableTest {
    private fun file(kind: String) = Store.File("f", ByteArray(32), ByteArray(32), kind, null, 1, null)

    @Test
    fun ownDeliveredLettersWithTextOrPlainFilesAreEditableWithinTwoDays() {
        // Ten minutes inside EDIT_WINDOW, so age never decides the default cases.
        val recent = System.currentTimeMillis() - Store.EDIT_WINDOW + 600_000L
        fun editable(mine: Boolean = true, at: Long = recent, text: String = "hi", mark: Int = 2,
                     retracted: Boolean = false, notice: Boolean = false, main: Store.File? = null,
                     files: List<Store.File> = emptyList()) =
            Store.Letter("l", mine, at, text, mark, retracted = retracted, notice = notice, file = main)
                .apply { pack.addAll(files) }.editable
        // Marks 2 and 3 are editable, while 1, 0 and -1 are not.
        assertEquals(listOf(true, true, false, false, false),
            listOf(2, 3, 1, 0, -1).map { editable(mark = it) })
        // Letters from the contact, notices and retracted letters are not editable.
        assertEquals(listOf(false, false, false),
            listOf(editable(mine = false), editable(notice = true), editable(retracted = true)))
        // One millisecond past the window is already too old.
        assertEquals(false, editable(at = System.currentTimeMillis() - Store.EDIT_WINDOW - 1))
        // With no text and no files there is nothing to edit.
        assertEquals(false, editable(text = ""))
        // Without text, a letter whose main and packed files are image, video or file stays
        // editable. A voice main file stops it even with an image in the pack.
        assertEquals(true, editable(text = "", main = file("image"), files = listOf(file("video"), file("file"))))
        assertEquals(false, editable(main = file("voice"), files = listOf(file("image"))))
    }
}
