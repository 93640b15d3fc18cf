/*
 * Runs sendLetter2 on the IO dispatcher, suspending the caller until it finishes.
 */
package app.sync

import im.amika.core.Store
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ChatSync.sendLetter(letter: Store.Letter) {
    withContext(Dispatchers.IO) {
        sendLetter2(letter)
    }
}
