package app.ui

import im.amika.core.Store
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs [CoverLoader] for the given file, block and page index on the IO dispatcher
 * and returns its result.
 */
@Suppress("UNCHECKED_CAST")
suspend fun runFileBlock(file: Store.File, block: (Any?) -> Any?, pageIndex: Int): Any? =
    withContext(Dispatchers.IO, CoverLoader(file, block, pageIndex, null) as suspend CoroutineScope.() -> Any?)
