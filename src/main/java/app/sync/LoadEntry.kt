package app.sync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * Runs RevokeNodeJob for the given url on the IO dispatcher.
 */
internal class LoadEntry(private val service: ChatSync) {

    suspend operator fun invoke(url: String) {
        // The caller suspends until RevokeNodeJob finishes on the IO dispatcher.
        withContext(Dispatchers.IO) { RevokeNodeJob(service, url).run() }
    }
}
