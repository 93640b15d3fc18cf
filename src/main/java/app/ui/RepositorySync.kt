package app.ui

import app.sync.MediaShelf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun repositorySync(repository: MediaShelf) {
    // The caller suspends until the shelf's load returns, with the work kept off its own thread.
    withContext(Dispatchers.IO) {
        repository.load()
    }
}
