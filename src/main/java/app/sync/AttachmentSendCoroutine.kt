/*
 * Resolves the picked URIs into key bundles on the IO dispatcher, hands them to the sync layer to
 * send in the talk, and returns the resolved list to the caller.
 */
package app.sync

import android.content.Context
import android.net.Uri
import im.amika.core.Store
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// One resolved asset goes out as a single image, several go out as a batch.
internal suspend fun attachmentSendCoroutine(
    repo: ChatSync,
    talk: Store.Talk,
    uris: List<Uri>,
    context: Context,
): List<KeyBundle> {
    // The job's result is untyped, so it is cast to a list of bundles, and the suppression
    // silences the unchecked generic warning.
    @Suppress("UNCHECKED_CAST")
    val resolved = withContext(Dispatchers.IO) {
        ResolveUrisJob(uris, context, null).l(Unit) as List<KeyBundle>
    }
    // An empty result sends nothing but is still returned.
    if (resolved.size == 1) {
        val asset = resolved.first()
        repo.sendImage(
            talk = talk,
            originalBytes = asset.firstBytes,
            imageBytes = asset.secondBytes,
            fileName = asset.alias,
        )
    } else if (resolved.size > 1) {
        // Batch items keep only the two byte arrays of each asset, in resolved order, and drop the
        // alias.
        val items = resolved.map { asset ->
            Pair(asset.firstBytes, asset.secondBytes)
        }
        repo.sendBatch(talk, items)
    }
    return resolved
}
