/*
 * Saves the typed text as the new passcode and reports the outcome to any pending job.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.sync.PasscodeController

internal suspend fun passcodeVerifier(
    passcodeManager: PasscodeController,
    inputState: MutableState<String>,
    busy: MutableState<Boolean>,
    showRetry: MutableState<Boolean>,
) {
    val passcode = inputState.value
    val ok = passcodeManager.setPasscode(passcode)
    busy.value = false
    if (ok) {
        passcodeManager.pendingJob?.signalSuccess()
    } else {
        passcodeManager.pendingJob?.signalFailure()
        showRetry.value = true
    }
}
