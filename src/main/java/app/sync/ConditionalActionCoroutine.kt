package app.sync

import app.ui.StackState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** conditionalAction */
suspend fun conditionalActionCoroutine(viewModel: ChatSync, action: StackState) {
    val done = withContext(Dispatchers.IO) { app.sync.AccountDeleter() }
    // The stack is cleared only when AccountDeleter reports success.
    if (done) {
        action.popToFirst()
    }
}
