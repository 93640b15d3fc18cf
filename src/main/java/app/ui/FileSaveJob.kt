package app.ui

import im.amika.core.Store
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FileSaveJob(
    private val action: (Store.File?) -> Unit,
    private val pending: Store.File?,
) {
    /**
     * Runs FileLoadTask on the IO dispatcher; run() suspends until it finishes.
     */
    suspend fun run() = withContext(Dispatchers.IO) { FileLoadTask(action, pending).run() }
}
