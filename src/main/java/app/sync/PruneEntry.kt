package app.sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * Runs ConnectServerCoroutine for the given text on the IO dispatcher.
 */
internal class PruneEntry(private val service: ChatSync) {

    suspend operator fun invoke(text: String){
        // The caller suspends until ConnectServerCoroutine finishes on the IO dispatcher.
        withContext(Dispatchers.IO, ConnectServerCoroutine(service, null, text) as suspend CoroutineScope.() -> Any?)
    }
}
