/*
 * Checks how the account's number and recovery words leave the app. Copy writes to the clipboard,
 * and the Share buttons start a chooser whose wrapped SEND intent carries the text. Robolectric
 * records started activities, read in order with nextStartedActivity.
 */
package im.amika.jobs

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt

@RunWith(RobolectricTestRunner::class)
class J42ShareOutTest {
    @Test
    fun myNumberIsCopiedToTheClipboardAndItAndMyWordsAreHandedToTheShareChooser() {
        AppRun().use { app ->
            val clip = { (app.activity.get().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString() }
            // The new words' Copy puts them on the clipboard.
            app.launch().createAccount { app.press("Copy"); assertEquals(app.chatSync.getHomeList().joinToString(" "), clip()) }
            val uin = app.chatSync.book!!.uin.toString()
            val activity = app.activity.get()
            app.press("Copy")
            assertEquals(uin, clip())
            // The button beside it hands my number to the share chooser (ShareTask).
            app.press("Share")
            val chooser = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_SEND, send.action)
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), uin in send.getStringExtra(Intent.EXTRA_TEXT)!!)
            // The words shown in the settings go to the share chooser, alone or after my number.
            val words = app.chatSync.storage.loadWords()!!.joinToString(" ")
            // Each call consumes the next started activity, so it must follow exactly one share
            // press.
            val shared = { (shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!).getStringExtra(Intent.EXTRA_TEXT) }
            app.press(uin)
            app.press("Settings")
            app.press("Recovery words")
            app.press("Show recovery words")
            // Showing the words passes through a biometric prompt, which is made to succeed here.
            ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
            app.press("Share the words")
            assertEquals(words, shared())
            app.press("Share with my number")
            // With the number, the text is a fixed first line holding the number, then the words
            // on the next line.
            assertEquals("My Amika number: $uin\n$words", shared())
        }
    }
}
