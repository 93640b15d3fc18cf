/*
 * Saves a photo for a talk through the model's call action, then deletes the source Uri whether
 * the action succeeds or throws.
 */
package app.sync

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope

internal class TalkPhotoSaver(
    private val model: ChatSync,
    private val talkUin: Int,
    private val context: Context,
    private val uri: Uri,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // When no talk matches, it returns before the try, so the Uri is not deleted.
        val talk = model.findTalk(talkUin) ?: return
        try {
            model.runCallAction(talk, "photo", SaveTalkCoroutine(model, talk, context, uri))
        } finally {
            deleteUri(context, uri)
        }
    }
}
