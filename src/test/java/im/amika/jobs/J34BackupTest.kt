package im.amika.jobs

import app.sync.AuthHandshake
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class J34BackupTest {
    @Test
    fun aContactComesBackFromTheBackupWhenTheAccountIsRestoredOnAnEmptyAppAndItsLettersWaitForTheChain() {
        AppRun().use { app ->
            app.launch().createAccount()
            val words = app.chatSync.storage.loadWords()!!
            val uin = app.chatSync.book!!.uin
            val other = OtherSide(app.activity.get()).apply { register() }
            app.befriend(other)
            // The book's change is sealed and put on the node once it settles.
            app.waitUntil("the backup on the node") { app.chatSync.storage.read("backup.sent") != null }
            // Sign out and erase: this device keeps nothing of the account.
            app.press("Chatly")
            app.press("Leave")
            app.press("Sign out and erase")
            app.press("I have recovery words")
            app.type("word1 word2", words.joinToString(" "))
            app.press("Sign in")
            app.waitUntil("the restored contact") { app.chatSync.book?.talk(other.uin) != null }
            app.sees(other.uin.toString())
            // The backup holds no keys of the contact, so the key their next letter names must be
            // confirmed by the chain, whose proofs only the operator signs: the letter waits at the
            // node, unread, while a stranger's request written after it comes in.
            other.send(uin, "Welcome back")
            val ann = OtherSide(app.activity.get(), "ann").apply { register() }
            AuthHandshake(ann.chatSync, uin, "Hello, it is Ann").run()
            app.waitUntil("Ann's request") { app.chatSync.pendingTalks().any { it.uin == ann.uin } }
            assertTrue(app.node.state.pending(uin).any { it.from == other.uin })
            assertTrue(app.chatSync.findTalk(other.uin)!!.letters.none { it.text == "Welcome back" })
        }
    }
}
