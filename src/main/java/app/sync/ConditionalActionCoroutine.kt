/*
 * Runs AccountDeleter on the IO dispatcher and waits for its Boolean result. Only when that result
 * is true is the given stack popped back to its first entry.
 */
package app.sync

import app.ui.StackState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** conditionalAction */
suspend fun conditionalActionCoroutine(viewModel: ChatSync, action: StackState) {
    @Suppress("UNCHECKED_CAST")
    val done = withContext(Dispatchers.IO, AccountDeleter(viewModel, null) as suspend CoroutineScope.() -> Any?) as Boolean
    if (done) {
        action.popToFirst()
    }
}
