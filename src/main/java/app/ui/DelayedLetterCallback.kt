package app.ui

import im.amika.core.Store
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.yield

/**
 * BranchFunction's letter action (kind 14): once the sheet it was chosen from has been closed,
 * hands [letter] to [callback], on a later turn of the scope. Built with the launch's
 * continuation (null) last.
 */
class DelayedLetterCallback(
    private val callback: Function1<Store.Letter, *>,
    private val letter: Store.Letter,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        yield()
        callback(letter)
    }
}
