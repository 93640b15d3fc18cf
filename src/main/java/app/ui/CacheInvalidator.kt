/*
 * Dismisses any pending job when saveRecord(key) returns true, then always invokes callback.
 */
package app.ui

import app.sync.PasscodeController

internal suspend fun CacheInvalidator(
    key: String,
    cache: PasscodeController,
    callback: () -> Unit
) {
    if (cache.saveRecord(key)) {
        cache.pendingJob?.dismiss()
    }
    callback()
}
