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
        // Nothing is recorded or sent unless torchOn is true.
        if (!cam.torchOn.value) return
        // Encoding stops on the IO dispatcher, and a null result sends nothing.
        val bytes = withContext(Dispatchers.IO) { cam.stopEncode() }
        bytes?.let { app.sendImage(talk, it.data, it.key, "circle", "circle.mp4", vidRatio = it.level) }
    }
}
