/*
 * Builds a ShowLetterTask for the chat, letter and talk on the IO dispatcher, and suspends the
 * caller until that construction returns.
 */
package app.sync

import im.amika.core.Store
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LetterSender(private val chat: ChatStore, private val letter: Store.Letter, private val talk: Store.Talk) {
    suspend fun send() {
        withContext(Dispatchers.IO) {
            app.sync.ShowLetterTask(chat, letter, talk)
        }
    }
}
