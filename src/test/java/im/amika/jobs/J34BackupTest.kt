package im.amika.jobs

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class J34BackupTest {
    @Test
    fun aContactComesBackFromTheBackupWhenTheAccountIsRestoredOnAnEmptyApp() {
        AppRun().use { app ->
            app.launch().createAccount()
            val words = app.chatSync.storage.loadWords()!!
            val other = OtherSide(app.activity.get()).register()
            app.type("Search the network", other.toString())
            app.press("Write to $other")
            app.press("Send")
            // The book's change is sealed and put on the node once it settles.
            app.waitUntil("the backup on the node") { app.chatSync.storage.read("backup.sent") != null }
            // Sign out and erase: this device keeps nothing of the account.
            app.press("Chatly")
            app.press("Leave")
            app.press("Sign out and erase")
            app.press("I have recovery words")
            app.type("word1 word2", words.joinToString(" "))
            app.press("Sign in")
            app.waitUntil("the restored contact") { app.chatSync.book?.talk(other) != null }
            app.sees(other.toString())
        }
    }
}
