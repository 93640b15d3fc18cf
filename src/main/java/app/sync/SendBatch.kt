package app.sync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SendBatch(private val repository: ChatStore, private val items: List<Any?>) {
    suspend fun run() {
        // Signs in with the words on the IO pool (it posts to the screens as it goes); a different local account is not wiped.
        withContext(Dispatchers.IO) { signInJob(repository, items.map { it as String }, false, false) }
    }
}
