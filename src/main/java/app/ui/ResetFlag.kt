/*
 * Runs target with the key, then clears the flag after it returns.
 */
package app.ui

import androidx.compose.runtime.MutableState

internal suspend fun ResetFlag(
    target: suspend (String) -> Unit,
    key: String,
    flag: MutableState<Boolean>,
) {
    target(key)
    flag.value = false
}
