package im.amika.jobs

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
    fun aRequestToAStrangerGoesSealedWithTheWorkTheNodeAsksAndChecks() {
        // A node that offers sealed sends (anon1, sealed1) asks work of any sealed send without a contact pass.
        AppRun(StandInNode.start(sealed = true)).use { app ->
            app.launch().createAccount()
            val uin = app.chatSync.book!!.uin
            val other = OtherSide(app.activity.get()).apply { register() }
            app.waitUntil("the stranger's homes at the node") { app.node.state.update(other.uin) { homes } != null }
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
        }
    }
}
