/*
 * Caches a letter's attached file through the sync layer and skips letters with no file.
 */
package app.sync

import im.amika.core.Store

internal suspend fun letterFileCoroutine(repo: ChatSync, letter: Store.Letter) {
    val saved = letter.file ?: return
    repo.cacheFile(saved)
}
