/*
 * When enabled, a raised flag drops after four seconds; when disabled, it is forced true at once.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun hintTimeoutReset(enabled: Boolean, flag: MutableState<Boolean>) {
    if (!enabled) {
        flag.value = true
        return
    }
    if (!flag.value) return
    delay(4_000)
    flag.value = false
}
