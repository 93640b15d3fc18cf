/*
 * Checks an entered passcode, then updates screen state from the result; busy and input are reset
 * before any branch, so every outcome empties the field.
 */
package app.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.sync.Account
import app.sync.PasscodeController
import im.amika.core.Passcode

internal suspend fun passcodeAttemptHandler(
    passcodeManager: PasscodeController,
    passcode: String,
    mode: Account,
    onSuccess: () -> Unit,
    busy: MutableState<Boolean>,
    input: MutableState<String>,
    showDisabled: MutableState<Boolean>,
    showWrong: MutableState<Boolean>,
    attempts: MutableIntState,
) {
    val attempt = passcodeManager.verifyPasscode(passcode)
    busy.value = false
    input.value = ""
    when (attempt) {
        // A correct code in Disable mode clears the passcode before telling any pending job of
        // success; in other modes it only shows the disabled notice.
        Passcode.Attempt.Ok -> {
            if (mode == Account.Disable) {
                passcodeManager.clearPasscode()
                passcodeManager.pendingJob?.signalSuccess()
                onSuccess()
            } else {
                showDisabled.value = true
            }
        }
        // Only a wrong code raises the attempt counter; a Wait result signals failure without
        // counting.
        Passcode.Attempt.Wrong -> {
            passcodeManager.pendingJob?.signalFailure()
            showWrong.value = true
            val n = attempts.intValue
            attempts.intValue = n + 1
        }
        is Passcode.Attempt.Wait -> {
            passcodeManager.pendingJob?.signalFailure()
        }
    }
}
