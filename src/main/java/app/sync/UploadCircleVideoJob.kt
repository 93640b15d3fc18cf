/*
 * Obtains a recorded clip on the IO dispatcher and sends it to the talk as a circle video. Nothing
 * is sent when no clip results.
 */
package app.sync

import im.amika.core.Store
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun uploadCircleVideoJob(repo: CameraRecorder, session: ChatStore, talk: Store.Talk) {
    val video = withContext(Dispatchers.IO) { FileCleanupCoroutine(repo, null).l(Unit) as AudioClip? } ?: return
    session.sendImage(talk, video.payload, video.key, "circle", "circle.mp4", video.duration)
}
