package im.amika.core

import org.junit.Assert.assertEquals
import org.junit.Test

/** Search in a chat (J24): what matches a query, and stepping through the matches. */
class SearchTest {
    private fun letter(id: String, text: String, fileName: String? = null) = Store.Letter(
        id, false, 0L, text,
        file = fileName?.let { Store.File("f$id", ByteArray(32), ByteArray(32), "file", it, 1, null) },
    )

    @Test
    fun matchesFoldCaseMarksAndYoAndTakeFileNamesNewestFirst() {
        val letters = listOf(
            letter("1", "Café на ёлке"),
            letter("2", "nothing here"),
            letter("3", "", fileName = "CAFE-menu.pdf"),
            letter("4", "елка и кафе"),
        )
        assertEquals(listOf("3", "1"), Search.INSTANCE.matches(letters, "  cafe "))
        assertEquals(listOf("4", "1"), Search.INSTANCE.matches(letters, "ЁЛК"))
        // A query with nothing left after folding finds nothing, not everything.
        assertEquals(emptyList<String>(), Search.INSTANCE.matches(letters, "\u0301 "))
    }

    @Test
    fun stepStaysWithinTheMatches() {
        assertEquals(2, Search.INSTANCE.step(1, 1, 3))
        assertEquals(2, Search.INSTANCE.step(2, 1, 3))
        assertEquals(0, Search.INSTANCE.step(0, -1, 3))
        assertEquals(0, Search.INSTANCE.step(4, 1, 0))
    }
}
