/*
 * Runs talkDeleteCoroutine for one talk on the IO dispatcher, passing false as its third argument.
 */
package app.sync

import im.amika.core.Store
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun deleteTalkJob(session: ChatStore, talk: Store.Talk) {
    withContext(Dispatchers.IO) { talkDeleteCoroutine(session, talk, false) }
}
