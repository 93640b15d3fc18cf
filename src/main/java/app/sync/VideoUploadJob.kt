/*
 * Loads media from a URI and extracts a frame from it, both on the default dispatcher, then sends
 * the media bytes, label and frame to the talk as a video message.
 */
package app.sync

import android.net.Uri
import app.platform.PlatformBridge
import im.amika.core.Store
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend inline fun videoUploadJob(service: ChatStore, talk: Store.Talk, source: PlatformBridge, uri: Uri, callback: CameraRecorder) {
    // If the load returns null, the job ends without sending anything.
    val media = withContext(Dispatchers.Default) { UriLoadCoroutine(source, uri, null).l(Unit) as EncodedBlob? } ?: return
    val bs = withContext(Dispatchers.Default) { ExtractFrameJob(callback, media, null).l(Unit) as ByteArray }
    service.sendTalkMessage(talk, media.bytes, media.label, "video", bs)
}
