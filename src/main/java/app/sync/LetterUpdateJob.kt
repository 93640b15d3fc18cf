/*
 * Runs the store's saveFileLetters for the letter, talk and text on the IO dispatcher, suspending
 * the caller until it finishes.
 */
package app.sync

import im.amika.core.Store
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LetterUpdateJob(
    private val repo: ChatStore,
    private val letter: Store.Letter,
    private val talk: Store.Talk,
    private val text: String,
) {
    suspend fun run(): Unit = withContext(Dispatchers.IO) {
        repo.saveFileLetters(letter, talk, text)
    }
}
