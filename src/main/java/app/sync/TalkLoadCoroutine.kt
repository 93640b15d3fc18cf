/*
 * Runs cancelAuth for the talk on the IO dispatcher and waits for it to finish.
 */
package app.sync

import im.amika.core.Store
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun talkLoadCoroutine(sync: ChatSync, talk: Store.Talk) {
    withContext(Dispatchers.IO) { cancelAuth(sync, talk) }
}
