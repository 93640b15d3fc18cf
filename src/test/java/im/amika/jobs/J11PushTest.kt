package im.amika.jobs

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.compose.ui.platform.ComposeHost
import app.sync.AuthHandshake
import app.sync.ChatSync
import app.sync.RetryBackoff
import app.sync.SecureStore
import app.sync.StartTalkCoroutine
import com.google.firebase.messaging.RemoteMessage
import im.amika.Bells
import im.amika.relay.StandInNode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class J11PushTest {
    /** Signs in with a talk, waits for the push token at the node, then ends the app's process as Android does in the background. */
    private fun gone(app: AppRun, meet: (Int) -> OtherSide = { app.talkWith("other") }): Pair<Int, OtherSide> {
        app.launch().createAccount()
        val uin = app.chatSync.book!!.uin
        val other = meet(uin)
        app.waitUntil("the push token at the node") { app.node.state.update(uin) { pushToken } != null }
        app.chatSync.let { app.activity.pause().stop().destroy(); it.disconnectAll(); it.scope.cancel() }
        ChatSync.instance = null
        return uin to other
    }

    private fun pushes(app: AppRun, uin: Int) = app.node.state.let { node -> synchronized(node) { node.pushes[node.update(uin) { pushToken }].orEmpty().toList() } }

    /** The push service hands each push the node makes for [uin] after [done] to the app's messaging service; the notifications shown. */
    private fun push(app: AppRun, uin: Int, done: () -> Unit): List<Notification> {
        val shown = shadowOf(app.activity.get().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        var handed = pushes(app, uin).size
        done()
        // What shows already is the other side's (it shares this test's notification manager).
        val earlier = shown.allNotifications.toSet()
        app.waitUntil("the notification") {
            for (push in pushes(app, uin).drop(handed)) {
                handed++
                Robolectric.buildService(Bells::class.java).create().get()
                    .onMessageReceived(RemoteMessage(Bundle().apply { push.forEach { (k, v) -> putString(k, v) } }))
            }
            (shown.allNotifications - earlier).isNotEmpty()
        }
        return shown.allNotifications - earlier
    }

    @Test
    fun aTextPushedWhileTheAppIsGoneShowsItsNotificationAndStaysAtTheNode() {
        AppRun().use { app ->
            val (uin, other) = gone(app)
            val shown = push(app, uin) { other.send(uin, "Back at six") }.single()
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
                    app.press("${this.uin}")
                    app.press("Accept")
                    app.waitUntil("the accept") { chatSync.book!!.talk(uin)!!.waiting == false }
                    // The app marks and saves the talk accepted only once its accept is sent, which
                    // the other side may take first; the push service reads the saved book.
                    app.waitUntil("the accept saved") { SecureStore(app.activity.get()).run { loadBook(getDecrypted("seed")!!) }!!.talk(this.uin)!!.accepted }
                }
            }
            val talk = other.chatSync.findTalk(uin)!!
            val rung = push(app, uin) { runBlocking { (StartTalkCoroutine(other.chatSync, null, talk, false) as suspend (CoroutineScope) -> Unit)(this) } }
            assertEquals(Notification.CATEGORY_CALL, rung.single().category)
            // Its Answer starts the app, which answers the offer that its sync brings, without ringing again.
            app.launch(shadowOf(rung.single().actions.first { it.title.toString() == "Answer" }.actionIntent).savedIntent)
            app.waitUntil("the call to connect") { other.chatSync.callSession.getCallState() is RetryBackoff }
            other.chatSync.endCall()
        }
    }
}
