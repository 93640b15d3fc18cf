/*
 * Loads a node record on the IO dispatcher and passes it, or null when there is no name, to
 * deliver.
 */
package app.sync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadAndDeliver(deliver: (String?) -> Unit, session: ChatSync, name: String?) {
	(withContext(Dispatchers.IO) { name?.let { ChatSync.loadNodeRecord(session, it) } })
		.let(deliver)
}
