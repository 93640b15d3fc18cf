package im.amika.jobs

import androidx.compose.ui.platform.ComposeHost
import app.sync.ReactionUpdater
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class J07LetterActionsTest {
    @Test
    fun aLetterPinnedAndThenDeletedForEveryoneFromItsActionSheetIsRetractedAtTheOtherSide() {
        AppRun().use { app ->
            app.launch().createAccount()
            val uin = app.chatSync.book!!.uin
            val other = OtherSide(app.activity.get()).apply { register() }
            val talk = app.talkWith(other, other.uin)
            app.type("Message", "Meet at noon")
            app.press("Send")
            // Delete is offered once the letter is delivered.
            app.waitUntil("the letter delivered") { talk.letters.last().mark >= 2 }
            // The other side's reaction shows on the letter and in a banner that its Close lets go.
            val theirTalk = other.chatSync.book!!.talk(uin)!!
            runBlocking { ReactionUpdater(other.chatSync, theirTalk.letters.first { it.text == "Meet at noon" }, theirTalk, "\uD83D\uDC4D")(this); other.chatSync.drain() }
            app.waitUntil("the reaction") { talk.letters.last().theirReaction == "\uD83D\uDC4D" }
            app.press("Close")
            app.waitUntil("the banner gone") { ComposeHost.controls().none { it.label == "Close" } }
            // Pinned from its sheet, it stands in the bar above the talk until the bar's close unpins it.
            ComposeHost.longPress("Meet at noon")
            app.press("Pin")
            app.waitUntil("the letter pinned") { talk.letters.last().pinnedAt != 0L }
            app.press("\u2715")
            app.waitUntil("the letter unpinned") { talk.letters.last().pinnedAt == 0L }
            ComposeHost.longPress("Meet at noon")
            app.press("Delete")
            app.sees("Delete this letter for you, or for everyone?")
            app.press("Delete for everyone")
            val theirs = other.chatSync.book!!.talk(uin)!!.letters.first { it.text == "Meet at noon" }
            app.waitUntil("the retraction at the other side") { theirs.retracted }
            assertTrue(talk.letters.last().retracted)
            assertTrue(ComposeHost.screenText(), "Meet at noon" !in ComposeHost.screenText())
        }
    }
}
