package im.amika.core

import org.junit.Assert.assertEquals
import org.junit.Test

/** Albums (J18): how a group of photos is laid out in the letter's grid. */
class AlbumTest {
    private fun rowSizes(sheet: Album.Sheet) = sheet.tiles.groupBy { it.top }.values.map { it.size }

    @Test
    fun photosFillTheFixedRowTableAndOnlyTheFirstTenGetTiles() {
        val expected = listOf(listOf(1), listOf(2), listOf(1, 2), listOf(2, 2), listOf(2, 3), listOf(3, 3),
            listOf(2, 2, 3), listOf(2, 3, 3), listOf(3, 3, 3), listOf(2, 4, 4), listOf(2, 4, 4))
        for ((i, rows) in expected.withIndex()) assertEquals(rows, rowSizes(Album.make(List(i + 1) { 1f }, 300f)))
        assertEquals((0..9).toList(), Album.make(List(12) { 1f }, 300f).tiles.map { it.index })
        assertEquals(0, Album.make(emptyList(), 300f).tiles.size)
        assertEquals(0, Album.make(listOf(1f), 0f).tiles.size)
    }

    @Test
    fun aRowSharesItsWidthByRatioAndStaysBetween96And260High() {
        val pair = Album.make(listOf(1f, 3f), 302f)
        assertEquals(listOf(0f, 75f, 77f, 225f), pair.tiles.flatMap { listOf(it.left, it.width) })
        assertEquals(96f, pair.height)
        // A tall first photo makes a 260 high row; the next row starts past the gap.
        val three = Album.make(listOf(0.1f, 1f, 1f), 300f)
        assertEquals(listOf(0f, 262f, 262f), three.tiles.map { it.top })
        assertEquals(listOf(260f, 149f, 149f), three.tiles.map { it.height })
        assertEquals(411f, three.height)
        // A ratio past 5 counts as 5.
        assertEquals(listOf(250f, 50f), Album.make(listOf(10f, 1f), 302f).tiles.map { it.width })
    }
}
