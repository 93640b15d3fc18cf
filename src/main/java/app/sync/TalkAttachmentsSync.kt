package app.sync

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Отправляет выбранные вложения в диалог: фото, GIF и видео по отдельности.
internal suspend fun ChatSync.TalkAttachmentsSync(
    talkId: Int?,
    uris: List<Uri>,
    context: Context,
    cameraController: CameraRecorder,
    statusLine: MutableState<String>
) {
    // A null or unknown talk id sends nothing and leaves the status unchanged.
    val dialog = findTalk(talkId) ?: return
    
    // Video detection reads each URI, so it runs on IO.
    val videoUris = withContext(Dispatchers.IO) {
        uris.filter { uri ->
            VideoAttrGuard.isVideo(context, uri)
        }
    }
    val gifBlobs = withContext(Dispatchers.IO) {
        mergeLists(context, uris, videoUris)
    }
    // Остальное, кроме видео и GIF, уходит как фото.
    val photoUris = uris - videoUris.toSet() - gifBlobs.toSet()
    
    // Photos go as one batch, and only that batch reports failures.
    val failures = if (photoUris.isEmpty()) emptyList<Pair<Uri, String>>() else runCallAction(dialog, "photo") {
        PhotoSendCoroutine(dialog, photoUris, context)
    }
    
    GifVideoConverter.sendGifVideos(context, this, dialog, gifBlobs, ViewBinder(cameraController, 5))
    
    // Each video is sent on its own, one after another.
    for (ordinal in videoUris) {
        runCallAction(dialog, "video") {
            AttachmentSender.AttachmentSendCoroutine(
                context, this@TalkAttachmentsSync, dialog, ordinal, statusLine, cameraController
            )
        }
    }
    
    // Shown when no photo failed and there were no videos or GIFs.
    if (failures.isEmpty() && videoUris.isEmpty() && gifBlobs.isEmpty()) {
        statusLine.value = context.getLocalizedString(R.string.chat_no_new_photos)
    }
}
