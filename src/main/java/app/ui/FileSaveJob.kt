package app.ui

import im.amika.core.Store
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FileSaveJob(
    private val action: m4.c_2,
    private val pending: Store.File?,
) : suspend () -> Any? {
    /**
     * Runs FileLoadTask on the IO dispatcher and gives back what the action made of the file (a
     * video's playable copy).
     */
    override suspend fun invoke(): Any? = withContext(Dispatchers.IO) { FileLoadTask(action, pending, null).l(Unit) }
}
