/*
 * Runs the account deleter on the IO pool, then pops the screen stack back to its first entry only
 * if the deleter returns true.
 */
package app.sync

import app.ui.StackState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RefreshOnResult(private val repository: ChatStore, private val listener: StackState) {
    suspend fun run() {
        val ok = withContext(Dispatchers.IO, AccountDeleter(repository, null) as suspend CoroutineScope.() -> Any?) as Boolean
        if (ok) listener.popToFirst()
    }
}
