package app.sync

import android.net.Uri
import app.platform.PlatformBridge
import im.amika.core.Store
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Loads the payload off the main thread, then sends it; nothing is sent when loading yields null.
suspend fun ChatSync.loadTalkImage(talk: Store.Talk,
                                cacheDir: PlatformBridge, uri: Uri) {
    val payload = withContext(Dispatchers.IO) {
        FetchUriJob(cacheDir, uri, null).l(Unit) as EncodedBlob?
    } ?: return
    // Sending runs back in the caller's context, not on the IO dispatcher.
    UploadFileTask(payload.bytes, null, "file", payload.label, talk)
}
