/*
 * Resolves the text to a chain node record by running ChainNodeResolver on the IO pool; the cast
 * throws if it returns another type.
 */
package app.sync

import im.amika.core.ChainProof
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProcessText(private val repository: ChatStore, private val text: String) {
    suspend fun run() = withContext(Dispatchers.IO, ChainNodeResolver(repository, null, text) as suspend CoroutineScope.() -> Any?) as ChainProof.NodeRecord
}
