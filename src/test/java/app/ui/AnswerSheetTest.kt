/*
 * Renders the answer sheet in a Compose view inside a Robolectric activity and drives it through
 * ComposeHost by visible text. Pressing Accept must open a confirmation. Cancel closes it without
 * calling the answer callback, and only Yes delivers a single true.
 */
package app.ui

import android.app.Activity
import android.os.Looper
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeHost
import androidx.compose.ui.platform.ComposeView
import app.sync.CheckedDigits
import im.amika.core.Known
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AnswerSheetTest {
    private var view: ComposeView? = null

    /**
     * Runs the tasks queued on the main looper, so the recomposition after each press happens
     * before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @After
    fun dispose() {
        // Disposing the composition after each test keeps it from outliving the activity.
        view?.disposeComposition()
    }

    @Test
    fun acceptingAsksFirstAndOnlyTheConfirmationAnswersYes() {
        val answers = ArrayList<Boolean>()
        val grey = Color.pack(0xFF808080.toInt())
        // Every slot gets the same grey because the test reads only text, not colours.
        val colors = AppColors(grey, grey, grey, grey, grey, grey, grey, grey, grey, grey, grey, grey, grey, grey, grey, grey)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        view = ComposeView(activity).also {
            it.setContent {
                CompositionLocalProvider(AppLocals.COLORS provides colors) {
                    renderAnswerSheet(CheckedDigits("123456789012", Known.Check.Never), { answers.add(it) }, {}, true, Known.Chain.Confirmed, 0)
                }
            }
            activity.setContentView(it)
        }
        idle()

        ComposeHost.press("Accept")
        idle()
        // The screen text is the failure message, showing what was rendered if the dialog is
        // missing.
        assertTrue(ComposeHost.screenText(), "Accept the request?" in ComposeHost.texts())
        // Cancelling closes the dialog and answers nothing.
        ComposeHost.press("Cancel")
        idle()
        assertFalse("Accept the request?" in ComposeHost.texts())
        assertEquals(emptyList<Boolean>(), answers)

        ComposeHost.press("Accept")
        idle()
        ComposeHost.press("Yes")
        idle()
        assertEquals(listOf(true), answers)
        assertFalse("Accept the request?" in ComposeHost.texts())
    }
}
