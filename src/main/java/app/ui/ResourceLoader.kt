package app.ui

import app.sync.MediaShelf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs the [MediaShelf] load on the IO dispatcher. */
class ResourceLoader(
    val shelf: MediaShelf,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the load finishes, and cancelling the caller cancels it.
        withContext(Dispatchers.IO) { shelf.load() }
    }
}
