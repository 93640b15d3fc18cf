package im.amika.jobs

import androidx.compose.ui.platform.ComposeHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class J02SignInTest {
    private fun AppRun.typeWords(words: List<String>) {
        press("I have recovery words")
        type("word1 word2", words.joinToString(" "))
        sees("All 12 words")
    }

    private fun AppRun.signIn(words: List<String>) {
        typeWords(words)
        press("Sign in")
    }

    /** The offers a refused sign-in makes: signing in over another account kept here, or starting afresh. */
    private fun offers() = ComposeHost.controls().filter { it.label == "Sign in over it" || it.label == "Create a new account" }

    @Test
    fun theWordsOfAnAccountOnTheNodeSignInOnAFreshAppAndALaterLaunchResumesIt() {
        AppRun().use { app ->
            app.launch()
            val other = OtherSide(app.activity.get())
            val uin = other.register()
            app.typeWords(other.chatSync.storage.loadWords()!!)
            // While the node is held, the sign-in shows that it is under way.
            synchronized(app.node.state) {
                app.press("Sign in")
                app.sees("Signing in…")
            }
            app.waitUntil("the account of the words") { app.chatSync.book?.uin == uin }
            app.sees("No chats yet")
            assertTrue(ComposeHost.screenText(), uin.toString() in ComposeHost.texts())
            // A later launch of the program resumes the account from the stored words, with no welcome.
            app.relaunch()
            app.sees("No chats yet")
            assertEquals(uin, app.chatSync.book!!.uin)
            assertTrue(ComposeHost.controls().none { "I have recovery words" in it.label })
        }
    }

    @Test
    fun wordsOfNoAccountAreRefusedAndNothingIsStoredOrOffered() {
        AppRun().use { app ->
            app.launch()
            val words = im.amika.core.Mnemonic.INSTANCE.fresh()
            app.signIn(words)
            app.waitUntil("the refusal") { ShadowToast.showedToast("No account has these words") }
            assertNull(app.chatSync.book)
            assertNull(app.chatSync.storage.loadWords())
            app.sees("Sign in")
            assertEquals(emptyList<Any>(), offers())
        }
    }

    @Test
    fun anotherAccountsWordsWhereAnAccountIsKeptAreRefusedAndSignInOverItOnceConfirmed() {
        AppRun().use { app ->
            app.launch().createAccount()
            val other = OtherSide(app.activity.get())
            val uin = other.register()
            // The account here signs out and keeps its chats on the device.
            app.press("Chatly")
            app.press("Leave")
            app.press("Sign out and keep")
            app.signIn(other.chatSync.storage.loadWords()!!)
            app.waitUntil("the refusal") { ShadowToast.showedToast("These words are not valid") }
            assertNull(app.chatSync.book)
            // The one offer is to sign in over the account kept here.
            assertEquals(listOf("Sign in over it"), offers().map { it.label })
            app.press("Sign in over it")
            app.waitUntil("the confirm") { offers().size == 2 }
            offers().last().onClick!!()
            app.waitUntil("the account of the words") { app.chatSync.book?.uin == uin }
            app.sees("No chats yet")
        }
    }
}
