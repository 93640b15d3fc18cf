/*
 * Runs a suspending action on the current input text and turns any failure into a message shown
 * through the error state.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.sync.ErrorMessages
import kotlin.coroutines.cancellation.CancellationException

/**
 * Run [action] with [inputState] value; map failures to [errorState].
 */
internal suspend fun actionWithErrorReport(
    action: suspend (String) -> Unit,
    inputState: MutableState<String>,
    context: Context,
    errorState: MutableState<String?>,
) {
    // Cancellation is rethrown so the coroutine still stops; success leaves the error state as it
    // was.
    runCatching { action(inputState.value) }
        .onFailure { e ->
            if (e is CancellationException) throw e
            errorState.value = ErrorMessages.describeError(context, e)
        }
}
