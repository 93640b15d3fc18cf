/*
 * Sends a video picked through the photo picker, follows it to the other side and then into the
 * viewer here. A ContentProvider under jobs.videos gives the type video/mp4 and no query rows, so
 * there is no display name to read. The other side fetches and decrypts the file and must get the
 * same bytes. The sender's own card is then tapped, the viewer leaves a decrypted copy in the
 * cache, and Back must close the viewer while the talk stays open.
 */
package im.amika.jobs

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.ui.platform.ComposeHost
import app.ui.LetterText
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class J18SendVideoTest {
    /** Another app's videos, as the photo picker hands them out: a content URI typed video/mp4. */
    class Videos : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every URI under this provider is typed video/mp4, whatever its path.
         */
        override fun getType(uri: Uri) = "video/mp4"
        /**
         * With no cursor there is no display-name row for the picked URI.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun aVideoPickedGoesAsAVideoTheOtherSideDownloadsTheSameBytesAndATapPlaysIt() {
        AppRun().use { app ->
            app.launch().createAccount()
            val other = OtherSide(app.activity.get())
            val otherUin = other.register()
            app.talkWith(other, otherUin)

            // 120,000 bytes, each (i * 13) mod 241: index 20 gives 260 mod 241 = 19.
            val bytes = ByteArray(120_000) { (it * 13 % 241).toByte() }
            val video = Uri.parse("content://jobs.videos/clip-1")
            // The provider must be registered under the URI's authority before the pick.
            Robolectric.setupContentProvider(Videos::class.java, "jobs.videos")
            // Videos go through ACTION_PICK_IMAGES, the same action as photos.
            assertEquals(MediaStore.ACTION_PICK_IMAGES, app.pick("Image", Intent().setData(video), video to bytes).action)

            val me = app.chatSync.book!!.uin
            app.waitUntil("the video at the other side") { other.chatSync.findTalk(me)!!.letters.any { it.file != null } }
            val file = other.chatSync.findTalk(me)!!.letters.first { it.file != null }.file!!
            assertEquals("video", file.kind)
            // With no display name from the provider, the name checked is video.mp4.
            assertEquals("video.mp4", file.name)
            runBlocking { other.chatSync.cacheFile(file) }
            assertArrayEquals(bytes, other.chatSync.decryptFile(file))

            // Tapped here, the video opens in the viewer, which plays its decrypted copy.
            val mine = app.chatSync.findTalk(otherUin)!!.letters.first { it.file != null }.file!!
            // Controls whose label starts with the file's description but contains call are
            // skipped, so the tap lands on the video card.
            ComposeHost.controls().first { it.label.startsWith(LetterText.describeFile(app.activity.get(), mine)) && "call" !in it.label }.onClick!!()
            // Save appearing shows the viewer is open.
            app.sees("Save")
            // The copy is a cache file named reel-something whose bytes equal the plaintext sent;
            // the check passes once any such file exists.
            app.waitUntil("the playable copy") { app.activity.get().cacheDir.listFiles()!!.any { it.name.startsWith("reel-") && it.readBytes().contentEquals(bytes) } }
            // Back closes the viewer, and the talk stays.
            ComposeHost.back()
            // The viewer counts as closed once no control is labelled Save.
            app.waitUntil("the viewer closed") { ComposeHost.controls().none { it.label == "Save" } }
            // Message showing again means the talk is still on screen.
            app.sees("Message")
        }
    }
}
