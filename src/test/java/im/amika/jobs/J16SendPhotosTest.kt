/*
 * Drives a photo send from end to end. After an account and a talk with a second registered user
 * exist, two photos chosen together in the system photo picker go out as one letter. The other
 * side then fetches and decrypts both copies, which must match what the sender decrypts. Finally
 * the album opens in the viewer here and Save puts a photo in the gallery. The album must reach
 * the other side before its file and pack are read.
 */
package im.amika.jobs

import android.content.ClipData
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class J16SendPhotosTest {
    @Test
    fun twoPhotosPickedGoAsOneAlbumTheOtherSideDownloadsThemAndTheViewerSavesOne() {
        AppRun().use { app ->
            app.launch().createAccount()
            val other = OtherSide(app.activity.get())
            val otherUin = other.register()
            app.talkWith(other, otherUin)

            // The photo picker hands out content URIs.
            val photos = listOf(Uri.parse("content://jobs.photos/1"), Uri.parse("content://jobs.photos/2"))
            val chosen = Intent().apply {
                // The first URI builds the ClipData and the second is added as a further item, so
                // one result carries both picks.
                clipData = ClipData.newRawUri("", photos[0]).apply { addItem(ClipData.Item(photos[1])) }
            }
            // Each URI is paired with the bytes it serves: two PNGs, 64x48 and 65x48.
            val picker = app.pick("Image", chosen, photos[0] to png(64, 48), photos[1] to png(65, 48))
            assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.action)

            val me = app.chatSync.book!!.uin
            app.waitUntil("the album at the other side") { other.chatSync.findTalk(me)!!.letters.any { it.file != null } }
            val album = other.chatSync.findTalk(me)!!.letters.first { it.file != null }
            val sent = app.chatSync.findTalk(otherUin)!!.letters.first { it.file != null }
            assertEquals("image", album.file!!.kind)
            // Two photos make one letter: the first is its file and the second its only pack
            // entry, so pack holds one.
            assertEquals(1, album.pack.size)
            for ((theirs, mine) in listOf(album.file!! to sent.file!!, album.pack[0] to sent.pack[0])) {
                runBlocking { other.chatSync.cacheFile(theirs) }
                // Each copy at the other side is cached before it is decrypted, and must equal
                // what the sender decrypts from its own letter.
                assertArrayEquals(app.chatSync.decryptFile(mine), other.chatSync.decryptFile(theirs))
            }

            // Tapped here, the album opens in the viewer, and Save puts the shown photo in the gallery.
            ComposeHost.controls().first { it.label.startsWith(LetterText.describeFile(app.activity.get(), sent.file)) && "Image" != it.label }.onClick!!()
            // The save shows only through the toast text, which is polled below.
            app.press("Save")
            app.waitUntil("the saved photo") { ShadowToast.getTextOfLatestToast() == "Photo saved to the gallery" }
        }
    }
}
