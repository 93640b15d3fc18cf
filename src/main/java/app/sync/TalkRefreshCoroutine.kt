/*
 * Declines the talk and then runs the block job for it, one after the other, both on the IO
 * dispatcher.
 */
package app.sync

import im.amika.core.Store
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun talkRefreshCoroutine(sync: ChatSync, talk: Store.Talk) {
    withContext(Dispatchers.IO) { declineTalk(sync, talk) }
    withContext(Dispatchers.IO) { BlockTalkJob(sync, null, talk).l(Unit) }
}
