package im.amika.jobs

import android.app.Notification
import androidx.compose.ui.platform.ComposeHost
import app.sync.AuthHandshake
import app.sync.RetryBackoff
import app.sync.SecureStore
import app.sync.StartTalkCoroutine
import im.amika.relay.StandInNode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class J11PushTest {
    /** Signs in with a talk, then ends the app's process as Android does in the background. */
    private fun gone(app: AppRun, meet: (Int) -> OtherSide = { app.talkWith("other") }): Pair<Int, OtherSide> {
        app.launch().createAccount()
        val uin = app.chatSync.book!!.uin
        val other = meet(uin)
        app.endProcess()
        return uin to other
    }

    @Test
    fun aTextPushedWhileTheAppIsGoneShowsItsNotificationAndStaysAtTheNode() {
        AppRun().use { app ->
            val (uin, other) = gone(app)
            val shown = app.pushed(uin) { other.send(uin, "Back at six") }.single()
            assertEquals("Back at six", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
            // Bells only peeks: the letter waits at the node, and the app that the notification's tap starts takes it, in its talk.
            app.launch(shadowOf(shown.contentIntent).savedIntent)
            app.sees("Back at six")
            assertTrue(ComposeHost.screenText(), "[Message: " in ComposeHost.screenText())
        }
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun aCallOfferSentSealedWhileTheAppIsGoneRingsFromItsPushAndItsAnswerTakesTheCall() {
        AppRun(StandInNode.start(sealed = true)).use { app ->
            val (uin, other) = gone(app) { uin ->
                // The other side writes first, so it has this app's features (sealed1) and calls it sealed.
                OtherSide(app.activity.get()).apply {
                    register()
                    AuthHandshake(chatSync, uin, "Hello").run()
                    app.waitUntil("the request") { app.chatSync.pendingTalks().isNotEmpty() }
                    app.press("People who want to write to you")
                    app.press("Accept")
                    app.waitUntil("the accept") { chatSync.book!!.talk(uin)!!.waiting == false }
                    // The app marks and saves the talk accepted only once its accept is sent, which
                    // the other side may take first; the push service reads the saved book.
                    app.waitUntil("the accept saved") { SecureStore(app.activity.get()).run { loadBook(getDecrypted("seed")!!) }!!.talk(this.uin)!!.accepted }
                }
            }
            val talk = other.chatSync.findTalk(uin)!!
            val rung = app.pushed(uin) { runBlocking { (StartTalkCoroutine(other.chatSync, null, talk, false) as suspend (CoroutineScope) -> Unit)(this) } }
            assertEquals(Notification.CATEGORY_CALL, rung.single().category)
            // Its Answer starts the app, which answers the offer that its sync brings, without ringing again.
            app.launch(shadowOf(rung.single().actions.first { it.title.toString() == "Answer" }.actionIntent).savedIntent)
            app.waitUntil("the call to connect") { other.chatSync.callSession.getCallState() is RetryBackoff }
            other.chatSync.endCall()
        }
    }
}
