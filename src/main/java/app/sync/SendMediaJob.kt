package app.sync

import android.content.Context
import app.platform.PlatformBridge
import im.amika.core.Store

/**
 * Sends what was shared into the app to the talk picked for it: the text as a letter, then each
 * file as the attachment its type makes it.
 */
class SendMediaJob(
    private val chat: ChatSync,
    private val talk: Store.Talk,
    private val draft: DraftState,
    private val context: Context,
    private val camera: CameraRecorder,
    private val bridge: PlatformBridge,
) {
    suspend fun run() {
        draft.text?.let { chat.sendLetterTo(talk, it) }
        for (uri in draft.uris) {
            attachmentSendTask(chat, talk.uin, context, uri, bridge, camera)
        }
    }
}
