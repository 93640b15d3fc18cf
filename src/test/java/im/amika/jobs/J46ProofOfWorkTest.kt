package im.amika.jobs

import app.ui.TalkNameKt
import im.amika.relay.StandInNode
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class J46ProofOfWorkTest {
    @Test
    fun aRequestToAStrangerGoesSealedWithWorkAndLettersBetweenContactsGoWithPasses() {
        // A node that offers sealed sends (anon1, sealed1, pass1) asks work of any sealed send without a contact pass.
        AppRun(StandInNode.start(sealed = true)).use { app ->
            app.launch().createAccount()
            val uin = app.chatSync.book!!.uin
            val other = OtherSide(app.activity.get()).apply { register() }
            // Each side published its homes and its pass key at its start, before anyone writes.
            app.waitUntil("the homes and pass keys at the node") {
                app.node.state.update(other.uin) { homes != null && passKeys.isNotEmpty() } && app.node.state.update(uin) { passKeys.isNotEmpty() }
            }
            app.type("Search the network", other.uin.toString())
            app.press("Write to ${other.uin}")
            app.type("Add a message", "Hello, it is me")
            app.press("Send")
            app.waitUntil("the request at the other side") { other.chatSync.pendingTalks().any { it.uin == uin && it.letters.isNotEmpty() } }
            assertEquals(listOf("Hello, it is me"), other.chatSync.book!!.talk(uin)!!.letters.map { it.text })
            // The letter went sealed: the node took one work ticket for it after its 429.
            assertEquals(1, app.node.state.spentWork.size)
            // The homes the stranger's keys named are the ones the sealed send routes by and names.
            assertTrue(JSONObject(app.chatSync.storage.homesJson()!!).has("${other.uin}"))
            // Accepted, and a letter each way: each side read the other's features from its letters,
            // so each now holds passes the other signed blind.
            other.accept(uin)
            app.waitUntil("the accept") { app.chatSync.book!!.talk(other.uin)?.waiting == false }
            other.send(uin, "Welcome")
            app.press(TalkNameKt.displayName(app.chatSync.findTalk(other.uin)!!))
            app.type("Message", "Thank you")
            app.press("Send")
            app.waitUntil("the letter at the other side") { other.chatSync.findTalk(uin)!!.letters.any { it.text == "Thank you" } }
            app.waitUntil("passes on both sides") { app.chatSync.passBook!!.count(other.uin) > 0 && other.chatSync.passBook!!.count(uin) > 0 }
            // A later sealed letter goes with one of them (its receipt may take another): no work ticket
            // is taken. (The app's typing whispers, which never go with a pass, have gone out first.)
            app.chatSync.typingExecutor.submit {}.get()
            val work = synchronized(app.node.state) { app.node.state.spentWork.count { it.endsWith("=") } }
            val held = other.chatSync.passBook!!.count(uin)
            other.send(uin, "See you")
            app.waitUntil("the later letter") { app.chatSync.findTalk(other.uin)!!.letters.any { it.text == "See you" } }
            assertEquals(work, synchronized(app.node.state) { app.node.state.spentWork.count { it.endsWith("=") } })
            assertTrue(other.chatSync.passBook!!.count(uin) < held)
        }
    }
}
