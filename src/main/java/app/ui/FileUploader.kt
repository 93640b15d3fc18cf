/*
 * Runs DrawablePreviewLoader on the IO dispatcher with mime, block, and sizeBytes cast to a
 * one-argument function, then returns its result.
 */
package app.ui

import im.amika.core.Store
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
suspend fun FileUploader(
    mime: Boolean,
    sizeBytes: Any?,
    block: Store.File
) = withContext(
    Dispatchers.IO,
    DrawablePreviewLoader(mime, sizeBytes as (Any?) -> Any?, block, null) as suspend CoroutineScope.() -> Any?
)
