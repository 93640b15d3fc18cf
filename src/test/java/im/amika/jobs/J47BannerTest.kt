package im.amika.jobs

import androidx.compose.ui.platform.ComposeHost
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class J47BannerTest {
    @Test
    fun aLetterArrivingWhileTheListShowsShowsABannerThatOpensItsTalk() {
        AppRun().use { app ->
            app.launch().createAccount()
            val ann = app.talkWith("ann")
            val me = app.chatSync.book!!.uin
            app.idle(1500)
            runBlocking { ann.chatSync.sendLetterTo(ann.chatSync.book!!.talk(me)!!, "Lunch at noon?") }
            // The banner: the sender and the letter, apart from the list's row (which shows the unread count).
            val banner = { ComposeHost.controls().lastOrNull { "Lunch at noon?" in it.label && "Chevron" in it.label } }
            app.waitUntil("the banner") { banner() != null }
            banner()!!.onClick!!()
            app.idle()
            // The talk opens, with the letter, and the banner is gone.
            app.waitUntil("the talk") { ComposeHost.controls().any { it.label == "Message" } }
            app.sees("Lunch at noon?")
            app.waitUntil("no banner") { banner() == null }
        }
    }
}
