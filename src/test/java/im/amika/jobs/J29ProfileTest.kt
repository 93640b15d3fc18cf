/*
 * Fills in the profile's nickname, about text and a photo picked from the gallery, then checks
 * them on the chat list and in the book's own entry.
 */
package im.amika.jobs

import androidx.compose.ui.platform.ComposeHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class J29ProfileTest {
    @Test
    fun aNameAboutAndPortraitSetInTheProfileShowOnTheListAndGoInTheBook() {
        AppRun().use { app ->
            app.launch().createAccount()
            val me = app.chatSync.book!!.uin
            app.press("$me")
            app.type("Your nickname", "Ada")
            app.type("A few words about you", "Writes letters")
            // A picked photo is cropped to its square and uploaded as the portrait.
            val photo = android.net.Uri.parse("content://gallery.example/image/3")
            // The picker is answered with an intent carrying the photo's uri, and an 80 by 60
            // image is served at that uri; being wider than tall, it has to be cropped.
            app.pick("Edit", android.content.Intent().setData(photo), photo to png(80, 60))
            app.press("Done")
            // The portrait key is set once the upload is done; Remove photo is then offered.
            app.waitUntil("the portrait at the node") { app.chatSync.book!!.me.portraitKey != null }
            app.sees("Remove photo")
            ComposeHost.back()
            // The user's own row on the list shows the new nickname next to the number.
            app.waitUntil("the name on the list") { ComposeHost.controls().any { "Ada" in it.label && "$me" in it.label } }
            assertEquals("Ada", app.chatSync.book!!.me.nickname)
            assertEquals("Writes letters", app.chatSync.book!!.me.about)
        }
    }
}
