/*
 * Suspending wrapper that hands one stored file to the sync layer's cache step.
 */
package app.sync

import im.amika.core.Store

internal suspend fun fileUploadCoroutine(sync: ChatSync, file: Store.File) {
    sync.cacheFile(file)
}
