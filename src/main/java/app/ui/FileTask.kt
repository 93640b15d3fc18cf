/*
 * Runs a PreviewLoadCoroutine built from all constructor values on the IO dispatcher and returns
 * whatever it yields, suspending the caller until it completes.
 */
package app.ui

import im.amika.core.Store
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileTask(
    private val enabled: Boolean,
    private val visible: Boolean,
    private val locked: Boolean,
    private val onSuccess: (Any?) -> Unit,
    private val file: Store.File,
    private val name: String,
    private val attempt: Int,
    private val onFailure: (Any?) -> Unit
) {
    /**
     * The unchecked cast treats the PreviewLoadCoroutine instance as the suspend block that
     * withContext runs.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun run(): Any? = withContext(
        Dispatchers.IO,
        PreviewLoadCoroutine(
            enabled,
            visible,
            locked,
            onSuccess,
            file,
            name,
            attempt,
            onFailure,
            null
        ) as suspend CoroutineScope.() -> Any?
    )
}
