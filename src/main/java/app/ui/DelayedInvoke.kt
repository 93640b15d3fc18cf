/*
 * Waits 120 ms, then calls callback with key only if valueState still holds that same key, so keys
 * that changed meanwhile are dropped.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DelayedInvoke(
    private val key: String,
    private val callback: (String) -> Unit,
    private val valueState: MutableState<String?>
) {
    suspend fun run() {
        delay(120L)
        val value = valueState.value

        if (value == key) {
            callback(key)
        }
    }
}
