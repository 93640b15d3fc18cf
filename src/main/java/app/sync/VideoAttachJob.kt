/*
 * Finds the talk by id and runs a VideoUploadJob2 inside the store's video call action.
 */
package app.sync

import android.content.Context
import android.net.Uri

class VideoAttachJob(
    private val repo: ChatStore,
    private val talkId: Int,
    private val context: Context,
    private val uri: Uri,
    private val target: CameraRecorder,
) {
    suspend fun run() {
        // An unknown id returns here, leaving the uri in place.
        val talk = repo.findTalk(talkId) ?: return
        try {
            repo.runCallAction(talk, "video") {
                VideoUploadJob2(repo, talk, context, uri, target).run()
            }
        } finally {
            // Deletes the uri even when the upload throws.
            deleteUri(context, uri)
        }
    }
}
