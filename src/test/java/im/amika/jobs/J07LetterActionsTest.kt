package im.amika.jobs

import androidx.compose.ui.platform.ComposeHost
import app.sync.ReactionUpdater
import app.sync.SaveLetterTask
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class J07LetterActionsTest {
    @Test
    fun aLetterEditedPinnedAndThenDeletedForEveryoneFromItsActionSheetIsRetractedAtTheOtherSide() {
        AppRun().use { app ->
            app.launch().createAccount()
            val uin = app.chatSync.book!!.uin
            val other = OtherSide(app.activity.get()).apply { register() }
            val talk = app.talkWith(other, other.uin)
            app.type("Message", "Meet at noon")
            app.press("Send")
            // Edit and Delete are offered once the letter is delivered.
            app.waitUntil("the letter delivered") { talk.letters.last().mark >= 2 }
            // The other side's reaction shows on the letter and in a banner that its Close lets go.
            val theirTalk = other.chatSync.book!!.talk(uin)!!
            runBlocking { ReactionUpdater(other.chatSync, theirTalk.letters.first { it.text == "Meet at noon" }, theirTalk, "\uD83D\uDC4D")(this); other.chatSync.drain() }
            app.waitUntil("the reaction") { talk.letters.last().theirReaction == "\uD83D\uDC4D" }
            app.press("Close")
            app.waitUntil("the banner gone") { ComposeHost.controls().none { it.label == "Close" } }
            // The edit shows marked (✎) on both sides
            // with the talk open here, and an empty one is refused.
            val letter = talk.letters.last()
            val theirs = theirTalk.letters.first { it.text == "Meet at noon" }
            ComposeHost.longPress("Meet at noon")
            app.press("Edit")
            app.type("Meet at noon", "Meet at one")
            app.press("Send")
            app.waitUntil("the edit at the other side") { theirs.text == "Meet at one" && theirs.editedAt != 0L }
            app.sees("Meet at one \uD83D\uDC4D \u270E")
            ComposeHost.longPress("Meet at one")
            app.press("Edit")
            app.type("Meet at one", " ")
            app.press("Send")
            app.idle(500)
            assertEquals("Meet at one", letter.text)
            // Their edit shows in the open talk.
            other.send(uin, "See you")
            val their = theirTalk.letters.first { it.text == "See you" }
            app.waitUntil("their letter delivered") { their.mark >= 2 }
            runBlocking { other.chatSync.SaveLetterTask(their, theirTalk, "See you there"); other.chatSync.drain() }
            app.sees("See you there \u270E")
            // Pinned from its sheet, it stands in the bar above the talk until the bar's close unpins it.
            ComposeHost.longPress("Meet at one")
            app.press("Pin")
            app.waitUntil("the letter pinned") { letter.pinnedAt != 0L }
            app.press("\u2715")
            app.waitUntil("the letter unpinned") { letter.pinnedAt == 0L }
            ComposeHost.longPress("Meet at one")
            app.press("Delete")
            app.sees("Delete this letter for you, or for everyone?")
            app.press("Delete for everyone")
            app.waitUntil("the retraction at the other side") { theirs.retracted }
            assertTrue(letter.retracted)
            assertTrue(ComposeHost.screenText(), "Meet at one" !in ComposeHost.screenText())
        }
    }
}
