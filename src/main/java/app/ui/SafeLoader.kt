/*
 * Runs block and stores its string in valueState, or a described error (else fallbackText) in
 * errorState, then clears loadingState; a rethrown cancellation skips that clear.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.sync.ErrorMessages
import kotlin.coroutines.cancellation.CancellationException

suspend fun safeLoader(
    block: suspend () -> String,
    context: Context,
    fallbackText: String,
    valueState: MutableState<String>,
    errorState: MutableState<String?>,
    loadingState: MutableState<Boolean>
) {
    try {
        valueState.value = block()
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        errorState.value = ErrorMessages.describeError(context, e) ?: fallbackText
    }
    loadingState.value = false
}
