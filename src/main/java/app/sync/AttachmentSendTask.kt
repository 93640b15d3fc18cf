/*
 * Sends an attachment into a talk, picking a call action from the MIME type read on the IO
 * dispatcher, and returns silently when the talk is unknown.
 */
package app.sync

import android.content.Context
import android.net.Uri
import app.platform.PlatformBridge
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun attachmentSendTask(
    owner: ChatStore,
    talkId: Int,
    context: Context,
    uri: Uri,
    sink: PlatformBridge,
    mediaSender: CameraRecorder,
) {
    val talk = owner.findTalk(talkId) ?: return
    // A null type becomes empty, which matches no prefix.
    val mime = withContext(Dispatchers.IO) { MimeTypeLoader(context, uri, null).l(Unit) as String? }.orEmpty()
    when {
        // GIFs skip the photo path and, like unmatched types, go to the file branch.
        mime.startsWith("image/") && mime != "image/gif" ->
            owner.runCallAction(talk, "photo", SaveTalkCoroutine(owner, talk, context, uri))
        mime.startsWith("video/") ->
            owner.runCallAction(talk, "video") { videoUploadJob(owner, talk, sink, uri, mediaSender) }
        else ->
            owner.runCallAction(talk, "file") { owner.loadTalkImage(talk, sink, uri) }
    }
}
