package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.sync.ErrorMessages

class SafeRequest(
    private val action: suspend (String) -> Any?,
    private val query: String,
    private val context: Context,
    private val fallback: String,
    private val result: MutableState<String>
) {
    suspend fun run() {
        // Catches every Throwable, cancellation included; fallback is used when describeError
        // returns null. On success result is untouched.
        try {
            action(query)
        } catch (error: Throwable) {
            val s = ErrorMessages.describeError(context, error)
            result.value = s ?: fallback
        }
    }
}
