/*
 * Loads a picked file into a KeyBundle, then sends its two byte parts and alias to the talk as an
 * image.
 */
package app.sync

import android.content.Context
import android.net.Uri
import im.amika.core.Store
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveTalkCoroutine(
    private val chat: ChatSync,
    private val talk: Store.Talk,
    private val context: Context,
    private val uri: Uri
) : suspend () -> Unit {

    override suspend fun invoke() {
        // read the picked file off the main thread
        val signedBlob = withContext(Dispatchers.IO) { ThumbnailLoadJob(context, uri, null).l(Unit) as KeyBundle? } ?: return
        chat.sendImage(talk, signedBlob.firstBytes, signedBlob.secondBytes, fileName = signedBlob.alias)
    }
}
