/*
 * Suspends until pinTalkCoroutine for the letter returns, running that call on the IO dispatcher.
 */
package app.sync

import im.amika.core.Store
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun letterResendTask(
    owner: ChatStore,
    letter: Store.Letter,
    retry: Boolean,
) {
    withContext(Dispatchers.IO) { owner.pinTalkCoroutine(letter, retry) }
}
