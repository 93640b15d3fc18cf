package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.sync.ErrorMessages
import kotlin.coroutines.cancellation.CancellationException

class SafeRequest(
    private val action: suspend (String) -> Any?,
    private val query: String,
    private val context: Context,
    private val fallback: String,
    private val result: MutableState<String>
) {
    suspend fun run() {
        // Cancellation passes on; for any other failure, fallback is used when describeError
        // returns null. On success result is untouched.
        try {
            action(query)
        } catch (error: Throwable) {
            if (error is CancellationException) throw error
            val s = ErrorMessages.describeError(context, error)
            result.value = s ?: fallback
        }
    }
}
