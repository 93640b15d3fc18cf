/*
 * Sends a finished circle recording: the clip is built on Dispatchers.IO and passed to sendImage
 * as kind circle with the name circle.mp4.
 */
package app.sync

import im.amika.core.Store
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SendCircleJob(
    private val cam: CameraRecorder,
    private val app: ChatSync,
    private val talk: Store.Talk,
) {
    suspend fun run() {
        // Nothing is sent unless the recording reached its time limit (limitReached).
        if (cam.limitReached.value != true) return
        val bytes = withContext(Dispatchers.IO) { FileCleanupCoroutine(cam, null).l(Unit) as AudioClip? }
        // A null clip sends nothing; the clip's duration is passed as vidRatio.
        bytes?.let { app.sendImage(talk, it.payload, it.key, "circle", "circle.mp4", vidRatio = it.duration) }
    }
}
