/*
 * Tests the recovery words. The settings show them only after the device's biometric prompt
 * passes, and a forgotten passcode is reset only by the account's own phrase in its order. After
 * such a reset the new passcode replaces the old one. The prompt's outcome is set through
 * Robolectric's ShadowBiometricPrompt.
 */
package im.amika.jobs

import android.hardware.biometrics.BiometricPrompt
import androidx.compose.ui.platform.ComposeHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBiometricPrompt

@RunWith(RobolectricTestRunner::class)
class J33RecoveryPhraseTest {
    @Test
    fun theSettingsShowTheWordsOnlyAfterTheDevicesCheck() {
        AppRun().use { app ->
            app.launch().createAccount()
            // The stored words are the reference; shown() keeps only the screen texts that look
            // like a number, a dot, a space and one word.
            val words = app.chatSync.storage.loadWords()!!
            val shown = { ComposeHost.texts().filter { Regex("\\d+\\. \\S+").matches(it) } }
            app.press(app.chatSync.book!!.uin.toString())
            app.press("Settings")
            app.press("Recovery words")
            // The device's check is cancelled: no word shows.
            app.press("Show recovery words")
            // A cancel from the prompt must show the error and no words.
            ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancelled")
            app.sees("The words could not be shown")
            assertEquals(emptyList<String>(), shown())
            // It passes: the words show in their order.
            app.press("Show recovery words")
            ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
            app.waitUntil("the words") { shown().isNotEmpty() }
            // Words are numbered from 1 in stored order, so the first word shows as "1. " followed
            // by that word.
            assertEquals(words.mapIndexed { i, word -> "${i + 1}. $word" }, shown())
        }
    }

    @Test
    fun aForgottenPasscodeIsResetOnlyWithTheAccountsOwnWords() {
        AppRun().use { app ->
            app.launch().createAccount()
            val words = app.chatSync.recoveryWords()!!
            app.setPasscode("1357")
            app.press("Immediately")
            app.leaveAndComeBack()
            app.press("Forgot passcode?")
            // The account's words in another order are real words, but not this account's phrase.
            app.type("", words.reversed().joinToString(" "))
            app.press("Restore")
            app.sees("Some words are not in the word list")
            // A rejected phrase leaves the lock in place.
            assertFalse(ComposeHost.screenText(), "Auto-lock" in ComposeHost.texts())
            app.type("", words.joinToString(" "))
            app.press("Restore")
            app.sees("New passcode")
            // The new passcode is entered twice, the second entry repeating the first.
            repeat(2) { "2468".forEach { app.press(it.toString()) } }
            app.sees("Auto-lock")
            // The old passcode is gone; the new one opens the lock.
            app.leaveAndComeBack()
            "1357".forEach { app.press(it.toString()) }
            // The old code no longer opens, and the new one does, with the keypad gone afterwards.
            app.sees("Wrong passcode")
            "2468".forEach { app.press(it.toString()) }
            app.sees("Auto-lock")
            assertTrue(ComposeHost.screenText(), ComposeHost.controls().none { it.label == "1" })
        }
    }
}
