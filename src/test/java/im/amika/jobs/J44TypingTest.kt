package im.amika.jobs

import androidx.compose.ui.platform.ComposeHost
import app.sync.AuthHandshake
import app.ui.Standing
import im.amika.relay.StandInNode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class J44TypingTest {
    @Test
    fun eachSideSeesTheOtherTypingInTheTalk() {
        AppRun().use { app ->
            app.launch().createAccount()
            val uin = app.chatSync.book!!.uin
            val other = OtherSide(app.activity.get()).apply { register() }
            app.talkWith(other, other.uin)
            // The node tells when the peer was last seen; the talk keeps it as a time of today.
            app.waitUntil("the peer's last seen") { app.chatSync.lastSeen[other.uin]?.let { System.currentTimeMillis() - it in 0..3_600_000 } == true }
            // It is kept: a later launch has it before the node says it again.
            assertEquals(app.chatSync.lastSeen[other.uin], app.chatSync.seenPrefs.getLong("${other.uin}", 0L))
            // The header shows how the peer stands as the node tells it: online while its app is connected.
            app.waitUntil("the peer online in the header") { "Online" in ComposeHost.texts() }
            // Each change of the bar tells the talk's peer that the app is typing.
            app.type("Message", "I am wri")
            app.waitUntil("the other side seeing the app type") { other.chatSync.doings.containsKey(uin) }
            // Sending empties the bar, and the typing ends.
            app.press("Send")
            app.waitUntil("the typing ended at the other side") { !other.chatSync.doings.containsKey(uin) }
            // The letter carried the app's presence secret; its standing, published as a tag (as its timer does), is read from the node's tags.
            app.chatSync.publishPresence()
            app.waitUntil("the app's tag read at the other side") { other.chatSync.getPresence()!!.statuses(other.chatSync.trust.genesis)[uin]?.status == "online" }
            // The peer's typing shows in the talk's header until it stops, or until it goes quiet for a while.
            val shown = { ComposeHost.texts().any { "typing\u2026" in it } }
            other.chatSync.sendTyping(uin, true, "typing")
            app.waitUntil("the peer typing in the header") { shown() }
            other.chatSync.sendTyping(uin, false, "typing")
            app.waitUntil("the peer's typing ended") { !shown() }
            other.chatSync.sendTyping(uin, true, "typing")
            app.waitUntil("the peer typing again") { shown() }
            app.waitUntil("the peer's typing gone quiet") { !shown() }
            // The user's own standing is picked from the chat list's header, and the peer sees it.
            ComposeHost.back()
            app.press("Online Chevron")
            app.press("Away Back soon")
            app.waitUntil("the peer seeing the app away") { other.chatSync.getPresence(uin) == Standing.Away }
        }
    }

    @Test
    fun aContactThatTakesSealedSendsWhispersItsTypingSealed() {
        AppRun(StandInNode.start(sealed = true)).use { app ->
            app.launch().createAccount()
            val uin = app.chatSync.book!!.uin
            // The other side writes first, so it has this app's features (sealed1) and whispers to it sealed.
            val other = OtherSide(app.activity.get()).apply { register(); AuthHandshake(chatSync, uin, "Hello").run() }
            app.press("People who want to write to you")
            app.press("Accept")
            app.waitUntil("the accept") { other.chatSync.book!!.talk(uin)!!.waiting == false }
            ComposeHost.back()
            // The talk's row (the request's banner, which names the number too, opens the requests).
            app.press("Hello")
            other.chatSync.sendTyping(uin, true, "typing")
            app.waitUntil("the peer typing in the header") { ComposeHost.texts().any { "typing\u2026" in it } }
        }
    }
}
