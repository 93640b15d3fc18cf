/*
 * Hands ACTION_SEND intents to the running activity and checks when the chat picker opens. A
 * shared text is sent into the chosen talk. File URIs and the app's own content authority are
 * turned away, while another app's content image is accepted.
 */
package im.amika.jobs

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.platform.ComposeHost
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class J41ShareInTest {
    @Test
    fun textSharedFromAnotherAppIsSentIntoThePickedTalk() {
        AppRun().use { app ->
            app.launch().createAccount()
            val ann = app.talkWith("ann")
            val me = app.chatSync.book!!.uin
            // Another app shares a text: Android hands the SEND intent to the running MainActivity.
            app.activity.newIntent(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "A recipe worth a look"))
            app.sees("Choose a chat")
            app.press("1 ${ann.uin}")
            app.press("Send")
            app.waitUntil("the text at Ann's") { ann.chatSync.book!!.talk(me)!!.letters.any { it.text == "A recipe worth a look" } }
            // After the send, the picker's title leaves the screen texts.
            app.waitUntil("the picker closed") { "Choose a chat" !in ComposeHost.texts() }
        }
    }

    @Test
    fun onlyAnotherAppsContentIsTakenNotFilesNorTheAppsOwn() {
        AppRun().use { app ->
            app.launch().createAccount()
            for (uri in listOf("file:///sdcard/notes.txt", "content://im.amika.files/shared/notes.txt")) {
                app.activity.newIntent(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_STREAM, Uri.parse(uri)))
                // A short idle gives the intent time to be handled, so an absent picker is a real
                // refusal rather than a check made too early.
                app.idle(200)
                // The URI serves as the failure message, naming the one that opened the picker.
                assertFalse(uri, "Choose a chat" in ComposeHost.texts())
            }
            // An image from another app's content provider does open the picker, showing that the
            // refusals above turn on the URI.
            app.activity.newIntent(Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.parse("content://gallery.example/image/7")))
            app.sees("Choose a chat")
        }
    }
}
