package app.sync

import im.amika.core.Store
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun uploadCircleVideoJob(repo: Repository, session: ChatStore, talk: Store.Talk) {
    // Nothing is sent when no circle video loads.
    val video = withContext(Dispatchers.IO) { loadCircleTask(repo) } ?: return
    session.sendImage(talk, video.data, video.key, "circle", "circle.mp4", vidRatio = video.level)
}
