/*
 * Renders MainScreen at step 0 with a twelve-word phrase and walks the new-account path by
 * pressing and typing visible text. An invite code is entered, the phrase appears, and the word
 * check asks for three numbered positions. Wrong answers show an error and leave the counter at
 * zero. The right words in upper case make the third lambda run exactly once.
 */
package app.ui

import android.app.Activity
import android.os.Looper
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeHost
import androidx.compose.ui.platform.ComposeView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    private var view: ComposeView? = null

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @After
    fun dispose() {
        view?.disposeComposition()
    }

    @Test
    fun theWordCheckRefusesWrongWordsAndRegistersWhenRight() {
        val phrase = "abandon ability able about above absent absorb abstract absurd abuse access accident".split(" ")
        // Counts calls of the lambda passed third; it must stay 0 after wrong words and become 1
        // after right ones.
        var checked = 0
        val grey = Color.pack(0xFF808080.toInt())
        val colors = AppColors(grey, grey, grey, grey, grey, grey, grey, grey, grey, grey, grey, grey, grey, grey, grey, grey)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        view = ComposeView(activity).also {
            it.setContent {
                CompositionLocalProvider(AppLocals.COLORS provides colors) {
                    MainScreen(
                        0, phrase, { _ -> checked++ }, { _, answer -> answer(true) }, {}, {}, false, false, {}, false, {}, false,
                        null, null, {}, {}, "",
                    )
                }
            }
            activity.setContentView(it)
        }
        idle()

        // The invite code comes first; one that enters goes on to the words.
        ComposeHost.press("Create a new account")
        idle()
        // The field is found by the text it shows now, here its placeholder, which is why the
        // later rounds look for "wrong".
        ComposeHost.type("AMIKA-XXXX", "AMIKA-ABCDE-FGHIJ")
        idle()
        ComposeHost.press("Check the code")
        idle()
        assertTrue(ComposeHost.screenText(), "accident" in ComposeHost.texts())
        ComposeHost.press("Continue")
        idle()
        // The check asks for three words by their place in the phrase.
        val asked = ComposeHost.texts().mapNotNull { Regex("Which is word (\\d+)\\?").matchEntire(it)?.groupValues?.get(1)?.toInt() }
        assertEquals(ComposeHost.screenText(), 3, asked.size)

        asked.forEach { ComposeHost.type("\u2026", "wrong"); idle() }
        ComposeHost.press("Done")
        idle()
        assertTrue(ComposeHost.screenText(), "That is not the right word. Look at your list again." in ComposeHost.texts())
        assertEquals(0, checked)

        // Case does not matter; the right words register the account.
        asked.forEach { ComposeHost.type("wrong", phrase[it - 1].uppercase()); idle() }
        ComposeHost.press("Done")
        idle()
        assertEquals(ComposeHost.screenText(), 1, checked)
    }
}
