package im.amika.jobs

import androidx.compose.ui.platform.ComposeHost
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class J06SendTextTest {
    @Test
    fun aTextTypedInATalkAndSentShowsInItsListAndReachesTheOtherSideDecrypted() {
        AppRun().use { app ->
            app.launch().createAccount()
            val uin = app.chatSync.book!!.uin
            val other = OtherSide(app.activity.get()).apply { register() }
            val talk = app.talkWith(other, other.uin)
            app.type("Message", "  Are we on for tonight?  ")
            app.press("Send")
            // The letter shows in the talk, trimmed, and is marked sent once the node takes it.
            app.sees("Are we on for tonight?")
            app.waitUntil("the letter sent") { talk.letters.last().mark >= 1 }
            app.waitUntil("the letter at the other side") {
                other.chatSync.book!!.talk(uin)!!.letters.any { !it.mine && it.text == "Are we on for tonight?" }
            }
            // The bar is empty for the next letter.
            assertTrue(ComposeHost.screenText(), "[Message: ]" in ComposeHost.screenText())
        }
    }
}
