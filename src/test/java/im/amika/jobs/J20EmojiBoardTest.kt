package im.amika.jobs

import androidx.compose.ui.platform.ComposeHost
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class J20EmojiBoardTest {
    @Test
    fun anEmojiPickedFromTheBoardGoesIntoTheBarAndReachesTheOtherSide() {
        AppRun().use { app ->
            app.launch().createAccount()
            val uin = app.chatSync.book!!.uin
            val other = OtherSide(app.activity.get()).apply { register() }
            app.talkWith(other, other.uin)
            app.type("Message", "See you ")
            // The toggle hides the keyboard; the board opens under the bar once it has gone.
            app.press("Show emoji")
            app.waitUntil("the emoji board") { "😀" in ComposeHost.screenText() }
            app.press("😀")
            // The bar holds it after what was typed.
            assertTrue(ComposeHost.screenText(), "[: See you 😀]" in ComposeHost.screenText())
            app.press("Send")
            app.waitUntil("the letter at the other side") {
                other.chatSync.book!!.talk(uin)!!.letters.any { !it.mine && it.text == "See you 😀" }
            }
        }
    }
}
