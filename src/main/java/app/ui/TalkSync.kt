package app.ui

import app.sync.ChatSync
import app.sync.letterComposeCoroutine
import im.amika.core.Store
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs [LetterComposeCoroutine] for [talk] on the IO dispatcher. */
class TalkSync(
    val chatSync: ChatSync,
    val talk: Store.Talk,
    val item: LetterItem,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends the caller until it finishes; text and letter are read from item when
        // this runs.
        withContext(Dispatchers.IO) {
            letterComposeCoroutine(item.text, talk, item.letter, chatSync, true)
        }
    }
}
