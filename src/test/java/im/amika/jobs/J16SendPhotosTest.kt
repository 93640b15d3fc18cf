package im.amika.jobs

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class J16SendPhotosTest {
    private fun png(width: Int, height: Int): ByteArray = ByteArrayOutputStream().also {
        ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", it)
    }.toByteArray()

    @Test
    fun twoPhotosPickedGoAsOneAlbumAndTheOtherSideDownloadsThem() {
        AppRun().use { app ->
            app.launch().createAccount()
            val other = OtherSide(app.activity.get())
            val otherUin = other.register()
            app.talkWith(other, otherUin)

            // The photo picker hands out content URIs; their bytes are registered with the resolver.
            val photos = listOf(Uri.parse("content://jobs.photos/1"), Uri.parse("content://jobs.photos/2"))
            val resolver = shadowOf(app.activity.get().contentResolver)
            photos.forEachIndexed { i, uri -> resolver.registerInputStream(uri, ByteArrayInputStream(png(64 + i, 48))) }
            app.press("Image")
            val picker = shadowOf(app.activity.get()).nextStartedActivityForResult
            assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.intent.action)
            val chosen = Intent().apply {
                clipData = ClipData.newRawUri("", photos[0]).apply { addItem(ClipData.Item(photos[1])) }
            }
            shadowOf(app.activity.get()).receiveResult(picker.intent, Activity.RESULT_OK, chosen)

            val me = app.chatSync.book!!.uin
            app.waitUntil("the album at the other side") { other.chatSync.findTalk(me)!!.letters.any { it.file != null } }
            val album = other.chatSync.findTalk(me)!!.letters.first { it.file != null }
            val sent = app.chatSync.findTalk(otherUin)!!.letters.first { it.file != null }
            assertEquals("image", album.file!!.kind)
            assertEquals(1, album.pack.size)
            for ((theirs, mine) in listOf(album.file!! to sent.file!!, album.pack[0] to sent.pack[0])) {
                runBlocking { other.chatSync.cacheFile(theirs) }
                assertArrayEquals(app.chatSync.decryptFile(mine), other.chatSync.decryptFile(theirs))
            }
        }
    }
}
