package im.amika.jobs

import androidx.compose.ui.platform.ComposeHost
import im.amika.core.Envelope
import im.amika.core.Sessions
import im.amika.core.Store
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

    @Test
    fun aLetterThatFailedGoesOutAgainFromItsSendAgain() {
        AppRun().use { app ->
            app.launch().createAccount()
            val uin = app.chatSync.book!!.uin
            val other = OtherSide(app.activity.get()).apply { register() }
            val talk = app.talkWith(other, other.uin)
            // A letter that gave up after its failures, as sendLetters leaves one.
            val failed = Store.Letter(Envelope.fresh(), true, System.currentTimeMillis(), "Sorry I'm late", -1)
            app.chatSync.backupKeys[failed.id] = 3
            talk.letters.add(failed)
            app.chatSync.persist()
            app.press("Send again")
            app.waitUntil("the letter at the other side") {
                other.chatSync.book!!.talk(uin)!!.letters.any { it.text == "Sorry I'm late" }
            }
            assertTrue(app.chatSync.findTalk(other.uin)!!.letters.single { it.text == "Sorry I'm late" }.mark >= 1)
            assertTrue(failed.id !in app.chatSync.backupKeys)
        }
    }

    @Test
    fun aFailedLettersSelectPicksItWithoutEditingIt() {
        AppRun().use { app ->
            app.launch().createAccount()
            val other = OtherSide(app.activity.get()).apply { register() }
            val talk = app.talkWith(other, other.uin)
            val failed = Store.Letter(Envelope.fresh(), true, System.currentTimeMillis(), "Sorry I'm late", -1)
            talk.letters.add(failed)
            app.chatSync.persist()
            app.sees("Sorry I'm late")
            ComposeHost.longPress("Sorry I'm late")
            // Its sheet's Select starts picking letters with it, not an edit of its text.
            app.press("Select")
            app.sees("1 selected")
        }
    }

    @Test
    fun aLetterTheOtherSideCouldNotOpenGoesOutAgainAfterItsReset() {
        AppRun().use { app ->
            app.launch().createAccount()
            val uin = app.chatSync.book!!.uin
            val other = OtherSide(app.activity.get()).apply { register() }
            app.talkWith(other, other.uin)
            // The other side loses its session with the app, so it cannot open the next letter and
            // asks the app to start a new one.
            val theirs = other.chatSync.book!!.talk(uin)!!
            Sessions.INSTANCE.forget(theirs)
            app.type("Message", "Lost on the way")
            app.press("Send")
            app.waitUntil("the letter at the other side") { theirs.letters.any { it.text == "Lost on the way" } }
            app.sees("Some letters were not delivered and were sent again")
        }
    }
}
