/*
 * Checks that a document chosen through the system document picker travels to the other side byte
 * for byte and opens in the viewer here. A ContentProvider under the jobs.documents authority
 * answers the type and display-name lookups for the picked URI. The test then waits for the letter
 * at the other side, fetches and decrypts its file, compares it with the bytes sent, and finally
 * opens the card here.
 */
package im.amika.jobs

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class J17SendFileTest {
    /**
     * Another app's documents, as the document picker hands them out: a content URI with its type
     * and display name. Its bytes are registered with Robolectric's resolver (a provider's file
     * descriptor can't be closed on this JVM without opening java.io to Robolectric).
     */
    class Documents : ContentProvider() {
        /**
         * The provider reports itself as created, and refuses writes: insert gives no URI, and
         * update and delete touch zero rows.
         */
        override fun onCreate() = true
        override fun getType(uri: Uri) = "text/plain"
        /**
         * Every query, whatever its URI or projection, returns one row with just the display name
         * notes.txt.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf("notes.txt")) }
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun aFilePickedFromAnotherAppGoesToTheTalkTheOtherSideDownloadsTheSameBytesAndItsCardOpensTheViewer() {
        AppRun().use { app ->
            app.launch().createAccount()
            val other = OtherSide(app.activity.get())
            val otherUin = other.register()
            app.talkWith(other, otherUin)

            val bytes = (0 until 16_000).joinToString("") { "line $it\n" }.toByteArray()
            val doc = Uri.parse("content://jobs.documents/doc-1")
            Robolectric.setupContentProvider(Documents::class.java, "jobs.documents")
            // Attach is checked to launch ACTION_OPEN_DOCUMENT, where photos and videos use the
            // photo picker's action.
            assertEquals(Intent.ACTION_OPEN_DOCUMENT, app.pick("Attach", Intent().setData(doc), doc to bytes).action)

            val me = app.chatSync.book!!.uin
            app.waitUntil("the file at the other side") { other.chatSync.findTalk(me)!!.letters.any { it.file != null } }
            val file = other.chatSync.findTalk(me)!!.letters.first { it.file != null }.file!!
            // The name is the provider's DISPLAY_NAME row, not the URI's last segment, doc-1.
            assertEquals("notes.txt", file.name)
            runBlocking { other.chatSync.cacheFile(file) }
            assertArrayEquals(bytes, other.chatSync.decryptFile(file))

            // Its card opens the text in the viewer.
            app.press("notes.txt")
            app.sees("line 39")
        }
    }
}
