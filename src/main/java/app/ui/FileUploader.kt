package app.ui

import im.amika.core.Store
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FileUploader(
    mime: Boolean,
    sizeBytes: Any?,
    block: Store.File
) = withContext(Dispatchers.IO) {
    DrawablePreviewLoader(mime, sizeBytes, block)
}
