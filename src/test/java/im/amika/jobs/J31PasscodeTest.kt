/*
 * Sets a passcode and tests when the lock comes up. A wrong code keeps the lock and the right one
 * opens it, the auto-lock delay weighed against the time away decides whether a return locks, and
 * a call in progress stays visible. The settings' "Auto-lock" text marks the unlocked screen, and
 * the keypad's "1" key marks the locked one.
 */
package im.amika.jobs

import androidx.compose.ui.platform.ComposeHost
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class J31PasscodeTest {
    @Test
    fun aPasscodeSetInTheSettingsIsAskedForAfterAutoLockAndOnlyTheRightOneOpens() {
        AppRun().use { app ->
            app.launch().createAccount()
            app.setPasscode("1357")
            app.press("After 1 minute")
            // Two minutes away is more than the one-minute delay, so the return locks.
            app.leaveAndComeBack(awayMillis = 2 * 60_000)
            app.sees("Passcode")
            assertFalse(ComposeHost.screenText(), "Auto-lock" in ComposeHost.texts())
            "2468".forEach { app.press(it.toString()) }
            app.sees("Wrong passcode")
            assertFalse(ComposeHost.screenText(), "Auto-lock" in ComposeHost.texts())
            "1357".forEach { app.press(it.toString()) }
            app.sees("Auto-lock")
        }
    }

    @Test
    fun theAutoLockDelayDecidesWhetherComingBackAsks() {
        AppRun().use { app ->
            app.launch().createAccount()
            app.setPasscode("1357")
            app.press("After 1 minute")
            // Ten seconds away is less than one minute, so the settings show with no keypad.
            app.leaveAndComeBack(awayMillis = 10_000)
            app.sees("Auto-lock")
            assertFalse(ComposeHost.screenText(), ComposeHost.controls().any { it.label == "1" })
            app.press("Immediately")
            // With Immediately set, even no time away locks. The check polls because the lock may
            // come up after the return.
            app.leaveAndComeBack(awayMillis = 0)
            app.waitUntil("the lock") { "Auto-lock" !in ComposeHost.texts() && ComposeHost.controls().any { it.label == "1" } }
        }
    }

    @Test
    fun leavingDuringACallDoesNotLockTheCall() {
        AppRun().use { app ->
            app.launch().createAccount()
            val other = OtherSide(app.activity.get())
            val uin = other.register()
            app.talkWith(other, uin)
            ComposeHost.back()
            app.setPasscode("1357")
            app.press("Immediately")
            // Back from the settings, then the profile closed, to the list and into the talk.
            repeat(3) { ComposeHost.back(); app.idle(200) }
            app.press("\u2304")
            app.press("$uin")
            app.press("Call")
            app.grantAsked()
            app.sees("Calling\u2026")
            // Away during the call, with the lock set to come at once: the call stays on the screen.
            app.leaveAndComeBack(awayMillis = 0)
            app.sees("Hang up")
            // No keypad means the lock did not cover the call.
            assertFalse(ComposeHost.screenText(), ComposeHost.controls().any { it.label == "1" })
            app.press("Hang up")
            app.waitUntil("the call's end") { "Hang up" !in ComposeHost.screenText() }
        }
    }
}
