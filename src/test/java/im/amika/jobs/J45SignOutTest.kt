package im.amika.jobs

import androidx.compose.ui.platform.ComposeHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class J45SignOutTest {
    /** The account's files on this device. */
    private fun AppRun.files(): List<File> = activity.get().filesDir.walk().filter { it.isFile }.toList()

    @Test
    fun signingOutAndErasingLeavesNoAccountBehind() {
        AppRun().use { app ->
            app.launch().createAccount()
            val uin = app.chatSync.book!!.uin
            app.waitUntil("the push token at the node") { app.node.state.update(uin) { pushToken } != null }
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
            assertEquals(emptyList<File>(), app.files())
            // The node pushes no more to this device.
            app.waitUntil("the push token dropped") { app.node.state.update(uin) { pushToken } == null }
            app.relaunch()
            app.sees("I have recovery words")
            assertNull(app.chatSync.book)
        }
    }

    @Test
    fun anErasedAccountIsGoneFromTheNodeAndFromTheDevice() {
        AppRun().use { app ->
            app.launch().createAccount()
            val words = app.chatSync.storage.loadWords()!!
            val other = OtherSide(app.activity.get())
            val otherUin = other.register()
            app.waitUntil("the first sync") { app.chatSync.chainSync.syncedAt > 0 && !app.chatSync.closed.get() }
            app.idle(200)
            app.press("Chatly")
            app.press("Erase")
            // The confirm dialog's own Erase.
            app.waitUntil("the confirm") { ComposeHost.controls().count { it.label == "Erase" } == 2 }
            ComposeHost.controls().last { it.label == "Erase" }.onClick!!()
            app.sees("I have recovery words")
            assertEquals(emptyList<File>(), app.files())
            app.press("I have recovery words")
            app.type("word1 word2", words.joinToString(" "))
            app.press("Sign in")
            app.waitUntil("the refusal") { ShadowToast.showedToast("No account has these words") }
            assertNull(app.chatSync.book)
            // Another account's words sign in on this device.
            app.type("", other.chatSync.storage.loadWords()!!.joinToString(" "))
            app.press("Sign in")
            app.waitUntil("the other account") { app.chatSync.book?.uin == otherUin }
            assertFalse(ShadowToast.showedToast("These words are not valid"))
        }
    }
}
