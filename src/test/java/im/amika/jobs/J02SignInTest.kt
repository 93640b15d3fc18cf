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
    private fun AppRun.signIn(words: List<String>) {
        press("I have recovery words")
        type("word1 word2", words.joinToString(" "))
        sees("All 12 words")
        press("Sign in")
    }

    @Test
    fun theWordsOfAnAccountOnTheNodeSignInOnAFreshAppAndALaterLaunchResumesIt() {
        AppRun().use { app ->
            app.launch()
            val other = OtherSide(app.activity.get())
            val uin = other.register()
            app.signIn(other.chatSync.storage.loadWords()!!)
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
    fun wordsOfNoAccountAreRefusedAndNothingIsStored() {
        AppRun().use { app ->
            app.launch()
            val words = im.amika.core.Mnemonic.INSTANCE.fresh()
            app.signIn(words)
            app.waitUntil("the refusal") { ShadowToast.showedToast("No account has these words") }
            assertNull(app.chatSync.book)
            assertNull(app.chatSync.storage.loadWords())
            app.sees("Sign in")
        }
    }
}
