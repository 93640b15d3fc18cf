/*
 * Runs node authorization for the record on the IO pool and suspends until it finishes.
 */
package app.sync

import im.amika.core.ChainProof
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProcessNodeRecord(private val repository: ChatStore, private val record: ChainProof.NodeRecord) {
    suspend fun run() {
        withContext(Dispatchers.IO) { authorizeNode(repository, record) }
    }
}
