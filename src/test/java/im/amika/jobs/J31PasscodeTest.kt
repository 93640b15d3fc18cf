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
            setPasscode(app, "1357")
            app.press("After 1 minute")
            leaveAndComeBack(app, awayMillis = 2 * 60_000)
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
            setPasscode(app, "1357")
            app.press("After 1 minute")
            leaveAndComeBack(app, awayMillis = 10_000)
            app.sees("Auto-lock")
            assertFalse(ComposeHost.screenText(), ComposeHost.controls().any { it.label == "1" })
            app.press("Immediately")
            leaveAndComeBack(app, awayMillis = 0)
            app.waitUntil("the lock") { "Auto-lock" !in ComposeHost.texts() && ComposeHost.controls().any { it.label == "1" } }
        }
    }

    private fun setPasscode(app: AppRun, code: String) {
        app.press(app.chatSync.book!!.uin.toString())
        app.press("Settings")
        app.press("Notifications and account")
        app.press("Off")
        app.press("Set passcode")
        repeat(2) { code.forEach { app.press(it.toString()) } }
        app.sees("Turn off passcode")
    }

    /** The activity goes to the background and comes back; the stop time is set back by awayMillis, as the clock would move. */
    private fun leaveAndComeBack(app: AppRun, awayMillis: Long) {
        app.activity.pause().stop()
        val prefs = app.activity.get().getSharedPreferences("amika.store", 0)
        val away = prefs.getLong("passcode.away", 0L)
        if (away != 0L) prefs.edit().putLong("passcode.away", away - awayMillis).commit()
        app.activity.restart().resume()
        app.idle(300)
    }
}
