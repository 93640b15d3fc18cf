package im.amika.jobs

import androidx.compose.ui.platform.ComposeHost
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class J33RecoveryPhraseTest {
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
            assertFalse(ComposeHost.screenText(), "Auto-lock" in ComposeHost.texts())
            app.type("", words.joinToString(" "))
            app.press("Restore")
            app.sees("New passcode")
            repeat(2) { "2468".forEach { app.press(it.toString()) } }
            app.sees("Auto-lock")
            // The old passcode is gone; the new one opens the lock.
            app.leaveAndComeBack()
            "1357".forEach { app.press(it.toString()) }
            app.sees("Wrong passcode")
            "2468".forEach { app.press(it.toString()) }
            app.sees("Auto-lock")
            assertTrue(ComposeHost.screenText(), ComposeHost.controls().none { it.label == "1" })
        }
    }
}
