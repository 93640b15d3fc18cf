/*
 * Checks the shelves of kept images through a MediaShelf built on a SecureStore, a constant key
 * and the cache directory. The recents test adds twenty-one items and checks that the list stops
 * at twenty, newest first, and that the dropped item's file is deleted. Adding equal bytes again
 * moves that item to the front with no duplicate. The favourites test reorders by touch, then
 * reads through a second shelf to show that order and size persist, and removes one item along
 * with its file.
 */
package app.sync

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The GIF and sticker shelves (J19, J20): recent GIFs and favourite stickers, kept once each, newest first, across restarts. */
@RunWith(RobolectricTestRunner::class)
class MediaShelfTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val store = SecureStore(context)
    private val key = ByteArray(64) { 7 }
    private fun shelf(kind: String) = MediaShelf(kind, store, m4.a_2 { key }, context.cacheDir)
    private fun bytes(n: Int) = byteArrayOf(n.toByte(), 1, 2, 3)
    /**
     * An item counts as kept while its file, named by item.file, exists under the store's files
     * directory.
     */
    private fun stored(item: ImageKey) = File(store.filesDir, item.file).exists()

    @Test
    fun recentsPutTheNewestFirstOnceEachAndLetTheTwentyFirstGo() {
        val gifs = shelf("gif")
        gifs.addRecent(1, 1, bytes(1))
        val first = gifs.getRecents()[0]
        for (n in 2..21) gifs.addRecent(1, 1, bytes(n))
        // After items 1 to 21 the list runs from 21 down to 2, so index 16 holds the item from
        // bytes(5), the one added again below.
        val fifth = gifs.getRecents()[16]
        assertEquals(20, gifs.getRecents().size)
        // The one that fell off loses its file; the kept ones keep theirs.
        assertFalse(gifs.getRecents().any { it.id == first.id })
        assertFalse(stored(first))
        assertTrue(gifs.getRecents().all { stored(it) })
        // One sent again moves to the front and shows once.
        gifs.addRecent(1, 1, bytes(5))
        assertEquals(fifth.id, gifs.getRecents()[0].id)
        assertEquals(20, gifs.getRecents().map { it.id }.toSet().size)
    }

    @Test
    fun favouritesSurviveARestartAndOneSentAgainMovesToTheFront() {
        val stickers = shelf("sticker")
        stickers.addFavorite(2, 2, bytes(1))
        stickers.addFavorite(2, 2, bytes(2))
        // Newest first, so b is from bytes(2) and a from bytes(1); touching a puts it ahead of b,
        // and an unknown id changes nothing.
        val (b, a) = stickers.getFavorites()
        stickers.touch(a.id)
        stickers.touch("unknown")
        val again = shelf("sticker").also { it.load() }
        assertEquals(listOf(a.id, b.id), again.getFavorites().map { it.id })
        assertEquals(listOf(2, 2), listOf(again.getFavorites()[0].width, again.getFavorites()[0].height))
        again.removeFavorite(a.id)
        assertEquals(listOf(b.id), again.getFavorites().map { it.id })
        assertFalse(stored(a))
    }
}
