package im.amika.jobs

import androidx.compose.ui.platform.ComposeHost
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class J45SignOutTest {
    @Test
    fun signingOutAndErasingLeavesNoAccountBehind() {
        AppRun().use { app ->
            app.launch().createAccount()
            // The erase comes once the first sync has settled: a save of the book still under way
            // when the file goes writes it back (seen, left).
            app.waitUntil("the first sync") { app.chatSync.chainSync.syncedAt > 0 && !app.chatSync.closed.get() }
            app.idle(200)
            val store = app.chatSync.storage
            // The session screen's Leave asks whether to erase this device's data too.
            app.press("Chatly")
            app.press("Leave")
            app.press("Sign out and erase")
            app.sees("I have recovery words")
            assertNull(app.chatSync.book)
            assertNull(store.loadWords())
            assertNull(store.getDecrypted("uin"))
            assertFalse(store.bookFile.exists())
            app.relaunch()
            app.sees("I have recovery words")
            assertNull(app.chatSync.book)
        }
    }

    @Test
    fun anErasedAccountIsGoneFromTheNode() {
        AppRun().use { app ->
            app.launch().createAccount()
            val words = app.chatSync.storage.loadWords()!!
            app.press("Chatly")
            app.press("Erase")
            // The confirm dialog's own Erase.
            app.waitUntil("the confirm") { ComposeHost.controls().count { it.label == "Erase" } == 2 }
            ComposeHost.controls().last { it.label == "Erase" }.onClick!!()
            app.sees("I have recovery words")
            app.press("I have recovery words")
            app.type("word1 word2", words.joinToString(" "))
            app.press("Sign in")
            app.waitUntil("the refusal") { ShadowToast.showedToast("No account has these words") }
            assertNull(app.chatSync.book)
        }
    }
}
