/*
 * Runs a LetterUnpinner for the talk as a suspend block on the IO dispatcher, passing it that
 * scope.
 */
package app.sync

import im.amika.core.Store
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun talkRefreshTask(owner: ChatStore, talk: Store.Talk) {
    withContext(Dispatchers.IO) { (LetterUnpinner(owner, null, talk) as suspend (CoroutineScope) -> Any?).invoke(this) }
}
