package app.ui

import im.amika.core.Store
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
     * All arguments go unchanged to PreviewLoadCoroutine, run on the IO dispatcher; its result
     * becomes run's return value.
     */
    suspend fun run(): Any? = withContext(
        Dispatchers.IO,
        PreviewLoadCoroutine(
            enabled = enabled,
            visible = visible,
            locked = locked,
            onSuccess = onSuccess,
            file = file,
            name = name,
            attempt = attempt,
            onFailure = onFailure
        )
    )
}
