package im.amika.jobs

import androidx.compose.ui.platform.ComposeHost
import app.sync.AuthHandshake
import app.sync.LaunchDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class J05ContactTest {
    @Test
    fun aRequestWrittenToANumberReachesTheOtherSideAndBecomesAContactWhenItAccepts() {
        AppRun().use { app ->
            app.launch().createAccount()
            val uin = app.chatSync.book!!.uin
            val other = OtherSide(app.activity.get()).apply { register() }
            app.type("Search the network", other.uin.toString())
            app.press("Write to ${other.uin}")
            app.type("Add a message", "Hello, it is me")
            app.press("Send")
            // Back in the chats, the talk shows, waiting, and the banner counts the request.
            app.sees("Waiting for an answer")
            app.waitUntil("the banner") { ComposeHost.controls().any { "Your requests Not answered yet 1" in it.label } }
            app.waitUntil("the request at the other side") { other.chatSync.pendingTalks().any { it.uin == uin && it.letters.isNotEmpty() } }
            val knock = other.chatSync.book!!.talk(uin)!!
            assertEquals(listOf("Hello, it is me"), knock.letters.map { it.text })
            // Only the accept ends the wait (no receipt of the request does).
            app.idle(300)
            assertTrue(app.chatSync.book!!.talk(other.uin)!!.waiting)
            // The other side accepts as its consent screen's Accept does.
            LaunchDispatcher(other.scope, other.chatSync, 4).invoke(knock)
            app.waitUntil("the accept") { app.chatSync.book!!.talk(other.uin)!!.waiting == false }
            assertTrue(app.chatSync.book!!.talk(other.uin)!!.accepted)
            // Both sides show their toasts in this one process, so the accept is among them, not always last;
            // it is posted to the main thread after the talk stops waiting.
            app.waitUntil("the accept's toast") { ShadowToast.showedToast("Your request was accepted: ${other.uin}") }
        }
    }

    @Test
    fun requestsFromOthersAreAcceptedOrDeclinedOnTheConsentScreen() {
        AppRun().use { app ->
            app.launch().createAccount()
            val uin = app.chatSync.book!!.uin
            val friend = OtherSide(app.activity.get(), "friend").apply { register() }
            val stranger = OtherSide(app.activity.get(), "stranger").apply { register() }
            // Each writes to the app's number as its own "Write to" screen does.
            AuthHandshake(friend.chatSync, uin, "Hello from a friend").run()
            // The requests banner opens the consent screen (a request drawn in the moment before the drain
            // marks it not accepted shows as a contact row, so its number is not pressed).
            app.press("People who want to write to you")
            app.sees("Hello from a friend")
            app.press("Accept")
            app.waitUntil("the friend's contact") { friend.chatSync.book!!.talk(uin)!!.waiting == false }
            app.waitUntil("the request answered") { "Hello from a friend" !in ComposeHost.screenText() }
            AuthHandshake(stranger.chatSync, uin, "Buy now").run()
            app.sees("Buy now")
            app.press("Decline")
            app.waitUntil("the stranger turned down") { stranger.chatSync.book!!.talk(uin) == null }
            app.waitUntil("the stranger gone here") { app.chatSync.book!!.talk(stranger.uin) == null }
            assertTrue(app.chatSync.book!!.talk(friend.uin)!!.accepted)
            // A request of mine cancelled there is gone at the other side too.
            app.press("\u2304")
            app.type("Search the network", stranger.uin.toString())
            app.press("Write to ${stranger.uin}")
            app.type("Add a message", "Sorry, wrong number")
            app.press("Send")
            app.waitUntil("my request there") { stranger.chatSync.pendingTalks().any { it.uin == uin } }
            app.press("Not answered yet")
            app.press("Cancel")
            app.waitUntil("my request withdrawn there") { stranger.chatSync.book!!.talk(uin) == null }
            app.waitUntil("my request gone here") { app.chatSync.book!!.talk(stranger.uin) == null }
        }
    }
}
