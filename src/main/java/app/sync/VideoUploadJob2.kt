/*
 * Reads the video at the uri, extracts a thumbnail from its bytes, then sends both to the talk as
 * video.mp4; reading and extraction run on the IO dispatcher.
 */
package app.sync

import android.content.Context
import android.net.Uri
import im.amika.core.Store
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoUploadJob2(
    private val repo: ChatStore,
    private val talk: Store.Talk,
    private val context: Context,
    private val uri: Uri,
    private val output: CameraRecorder,
) {
    suspend fun run() {
        val bytes = withContext(Dispatchers.IO) {
            val cr = context.contentResolver
            cr.openInputStream(uri)?.use(InputStream::readBytes)
        } ?: return
        val out = withContext(Dispatchers.IO) {
            output.extractThumbnail(bytes)
        }
        repo.sendTalkMessage(talk, bytes, "video.mp4", "video", out)
    }
}
