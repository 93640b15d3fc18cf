/*
 * Submits a passcode attempt and updates the screen state from its outcome.
 */
package app.ui

import app.sync.PasscodeController
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import im.amika.core.Passcode

internal suspend fun SubmitPasscode(
    vault: PasscodeController,
    code: String,
    busyFlag: MutableState<Boolean>,
    wrongFlag: MutableState<Boolean>,
    attempts: MutableIntState,
    inputText: MutableState<String>,
) {
    val attempt = vault.attemptUnlock(code)
    // Busy is cleared before the outcome is handled, whatever the result.
    busyFlag.value = false
    when (attempt) {
        Passcode.Attempt.Ok -> vault.pendingJob?.dismiss()
        // Only a wrong code raises the flag and counts the attempt; Wait just shakes and clears
        // the input.
        Passcode.Attempt.Wrong -> {
            vault.pendingJob?.shake()
            wrongFlag.value = true
            attempts.intValue = attempts.intValue + 1
            inputText.value = ""
        }
        is Passcode.Attempt.Wait -> {
            vault.pendingJob?.shake()
            inputText.value = ""
        }
    }
}
