/*
 * Clears a shown flag after 1.6 seconds, and returns at once if it is already hidden.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun VisibilityTimeout(visible: MutableState<Boolean>) {
    if (!visible.value) return
    delay(1_600L)
    visible.value = false
}
