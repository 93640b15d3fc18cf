package app.ui

import im.amika.core.Store
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Moves previewLoader onto the IO dispatcher; the caller suspends until it returns.
 */
private suspend fun fileStoreOperation(
    name: String?, file: Store.File, progress: (Long) -> Unit, length: Int,
): Store.File = withContext(Dispatchers.IO) { previewLoader(name, file, progress, length) }
