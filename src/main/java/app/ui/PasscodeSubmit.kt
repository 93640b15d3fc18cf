package app.ui

import app.sync.PasscodeController

/** Submits the entered text to [controller], then calls `d()` on its handle if one is set. */
class PasscodeSubmit(
    val controller: PasscodeController,
) : suspend (String) -> Unit {

    override suspend fun invoke(value: String) {
        controller.verifyAndUnlock(value)
        // Runs after submit returns; with no handle set, nothing more happens.
        controller.pendingJob?.d()
    }
}
