package app.ui

import im.amika.core.Store
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Moves PreviewLoader onto the IO dispatcher; the caller suspends until it returns.
 */
@Suppress("UNCHECKED_CAST")
private suspend fun fileStoreOperation(
    name: String?, file: Store.File, loader: m4.c_2, length: Int,
): Any? = withContext(Dispatchers.IO, PreviewLoader(name, file, loader, length, null) as suspend CoroutineScope.() -> Any?)
