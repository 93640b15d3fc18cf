/*
 * Checks forwarding across three parties. A letter from one contact is selected in its talk, and
 * Forward opens a Choose a chat sheet. Picking a third contact there and sending with a comment
 * delivers the letter to that contact flagged forwarded, plus the comment as a letter of its own.
 * Afterwards the sheet is gone and the selection has ended.
 */
package im.amika.jobs

import androidx.compose.ui.platform.ComposeHost
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class J08ForwardTest {
    @Test
    fun aLetterSelectedInATalkIsForwardedWithACommentToTheTalkPickedInTheSheet() {
        AppRun().use { app ->
            app.launch().createAccount()
            val uin = app.chatSync.book!!.uin
            val other = OtherSide(app.activity.get()).apply { register() }
            val third = OtherSide(app.activity.get(), "third").apply { register() }
            // The third side is befriended first so that a talk with it exists to be picked in the
            // sheet.
            app.befriend(third)
            app.talkWith(other, other.uin)
            other.send(uin, "The code is 4711")
            app.sees("The code is 4711")
            ComposeHost.longPress("The code is 4711")
            app.press("Select")
            app.press("Forward")
            app.sees("Choose a chat")
            app.press("${third.uin}")
            app.type("Message", "From our friend")
            app.press("Send")
            // theirs is the third side's live letters list, so each waitUntil below sees letters
            // as they arrive.
            val theirs = third.chatSync.book!!.talk(uin)!!.letters
            app.waitUntil("the forward at the third side") { theirs.any { it.text == "The code is 4711" } }
            assertTrue(theirs.first { it.text == "The code is 4711" }.forwarded)
            // The comment is waited for separately, since it need not arrive together with the
            // forwarded letter.
            app.waitUntil("the comment") { theirs.any { it.text == "From our friend" } }
            // The sheet is gone and the picking ended.
            assertTrue(ComposeHost.screenText(), "Choose a chat" !in ComposeHost.screenText() && "1 selected" !in ComposeHost.screenText())
        }
    }
}
