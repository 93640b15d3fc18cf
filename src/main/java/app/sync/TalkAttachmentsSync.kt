package app.sync

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Отправляет выбранные вложения в диалог: фото, GIF и видео по отдельности.
internal suspend fun ChatSync.TalkAttachmentsSync(
    talkId: Int,
    uris: List<Uri>,
    context: Context,
    cameraController: CameraRecorder,
    statusLine: MutableState<String>
) {
    // A null or unknown talk id sends nothing and leaves the status unchanged.
    val dialog = findTalk(talkId) ?: return
    
    // Video detection reads each URI, so it runs on IO.
    @Suppress("UNCHECKED_CAST")
    val videoUris = withContext(Dispatchers.IO) {
        VideoUriFilter(uris, context, null).l(Unit) as List<Uri>
    }
    @Suppress("UNCHECKED_CAST")
    val gifBlobs = withContext(Dispatchers.IO) {
        MergeListsCoroutine(context, null, uris, videoUris).l(Unit) as List<Uri>
    }
    // Остальное, кроме видео и GIF, уходит как фото.
    val photoUris = uris - videoUris.toSet() - gifBlobs.toSet()
    
    // Photos go as one batch, which hands back the photos it could read and send.
    val sent = if (photoUris.isEmpty()) emptyList<KeyBundle>() else runCallAction(dialog, "photo") {
        attachmentSendCoroutine(this, dialog, photoUris, context)
    }
    
    GifVideoConverter.sendGifVideos(context, this, dialog, gifBlobs, ViewBinder(cameraController, 5))
    
    // Each video is sent on its own, one after another.
    for (ordinal in videoUris) {
        runCallAction(dialog, "video") {
            VideoUploadJob2(this@TalkAttachmentsSync, dialog, context, ordinal, cameraController).run()
        }
    }
    
    // Shown when no photo went out and there were no videos or GIFs.
    if (sent.isEmpty() && videoUris.isEmpty() && gifBlobs.isEmpty()) {
        statusLine.value = LocaleHelper.getLocalizedString(context, R.string.chat_no_new_photos)
    }
}
