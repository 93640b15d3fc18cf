package app.sync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * Signs in with the words, starting afresh when the local book does not open (forceFresh).
 */
internal class SendItems(
    private val service: ChatSync,
    private val items: List<Any?>,
) {

    suspend fun run() {
        // The caller suspends until the sign-in returns.
        withContext(Dispatchers.IO) { signInJob(service, items.map { it as String }, false, true) }
    }
}
