package app.ui

import app.sync.ChatSync
import app.sync.SaveImageTask
import app.sync.Settings2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs [SaveImageTask] for the given settings and flag on the IO dispatcher.
 */
suspend fun saveImage(store: ChatSync, pageState: Settings2, enabled: Boolean) {
    // The caller suspends until SaveImageTask finishes on the IO dispatcher.
    withContext(Dispatchers.IO) { SaveImageTask(store, pageState, enabled).run() }
}
