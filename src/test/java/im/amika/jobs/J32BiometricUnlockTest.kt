package im.amika.jobs

import android.hardware.biometrics.BiometricManager
import android.os.Looper
import androidx.compose.ui.platform.ComposeHost
import im.amika.device.StandInKeyStore
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class J32BiometricUnlockTest {
    @Test
    fun biometricUnlockTurnedOnInTheSettingsOpensTheLockWithTheSensor() {
        AppRun().use { app ->
            app.launch().createAccount()
            strongSensor(app)
            app.setPasscode("1357")
            app.press("Unlock with biometrics")
            // The device's prompt asks for a finger; the finger matches.
            ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
            app.waitUntil("biometrics on") { ComposeHost.controls().any { "Unlock with biometrics" in it.label && it.checked == true } }
            app.leaveAndComeBack()
            // Locked; the prompt comes up by itself on return, and the finger matches again.
            assertFalse(ComposeHost.screenText(), "Auto-lock" in ComposeHost.texts())
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
            app.sees("Auto-lock")
        }
    }

    /** The device has a strong biometric sensor with a finger enrolled, and its keystore. */
    private fun strongSensor(app: AppRun) {
        StandInKeyStore.install()
        Shadow.extract<ShadowBiometricManager>(app.activity.get().getSystemService(BiometricManager::class.java)).apply {
            setCanAuthenticate(true)
            setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        }
    }
}
