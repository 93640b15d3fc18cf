/*
 * Writes values of several kinds through one SecureStore and reads them through a second one on
 * the same context, so only what persisted counts. The first test covers the phrase, the seed, the
 * uin value, the book, a file and a passcode record, and checks that the book file does not hold
 * the token in readable form. The second checks that another seed opens neither book nor file,
 * that a sealed value copied under another name fails, and that wiping the vault leaves the seed
 * unreadable.
 */
package app.sync

import android.content.Context
import im.amika.core.Passcode
import im.amika.core.Store
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SecureStoreTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val seed = ByteArray(64) { it.toByte() }
    private val otherSeed = ByteArray(64) { (it + 1).toByte() }

    @Test
    fun keepsAndReopensWhatItWasGiven() {
        val store = SecureStore(context)
        store.savePhrase(listOf("abandon", "ability"), seed)
        store.encryptAndPut("uin", false, "42".toByteArray())
        store.saveBook(Store.Book(42, "token", ByteArray(32), emptyMap()), seed)
        store.saveFile("gif-1", byteArrayOf(1, 2, 3), seed)
        Passcode.setRecord(store.keyHelper, Passcode.makeRecord("2468", iterations = 1000))

        val again = SecureStore(context)
        assertEquals(listOf("abandon", "ability"), again.loadWords())
        // The seed was never put directly, so reading it through getDecrypted("seed") shows that
        // savePhrase stores it under that name.
        assertArrayEquals(seed, again.getDecrypted("seed"))
        assertEquals("42", again.getEncrypted("uin"))
        assertEquals("token", again.loadBook(seed)!!.token)
        assertArrayEquals(byteArrayOf(1, 2, 3), again.openFile("gif-1", seed))
        assertTrue(Passcode.verify("2468", Passcode.record(again.keyHelper)!!))
        // what sits on disk is sealed
        assertTrue(!String(again.bookFile.readBytes(), Charsets.ISO_8859_1).contains("token"))
    }

    @Test
    fun refusesAWrongKey() {
        val store = SecureStore(context)
        store.saveBook(Store.Book(7, "token", ByteArray(32), emptyMap()), seed)
        store.saveFile("sticker-1", byteArrayOf(9), seed)
        store.encryptAndPut("seed", true, seed)
        assertNull(SecureStore(context).loadBook(otherSeed))
        assertNull(store.openFile("sticker-1", otherSeed))
        // a value moved under another name does not open there
        store.prefs.edit().putString("uin", store.prefs.getString("seed", null)).commit()
        assertNull(store.getDecrypted("uin"))
        // with the device key gone, nothing sealed under it opens
        store.vault.wipe()
        assertNull(SecureStore(context).getDecrypted("seed"))
    }
}
